/*
 * Shows a toast for the select-sites screen as a Runnable, so it can be handed to runOnUiThread or
 * a Handler: action 0 shows a long toast and any other value a short one.
 */
package zentalio.kajabiapp.activities;

import zentalio.kajabiapp.utilities.L;

public final class SelectSitesMessageRunnable implements Runnable {

    public final SelectSitesActivity activity;
    public final String message;
    public final int action;

    public SelectSitesMessageRunnable(SelectSitesActivity activity, String message, int action) {
        this.action = action;
        this.activity = activity;
        this.message = message;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void run() {
        switch (action) {
            case 0:
                L.toastLong(activity, message);
                break;
            default:
                L.toast(activity, message);
        }
    }
}
