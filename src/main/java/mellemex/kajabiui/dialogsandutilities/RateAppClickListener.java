/*
 * A click listener tied to one ZentalioRateAppDialog, with an action code fixed at construction.
 * That dialog passes 0 for its close icon and 1 for its review button.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.view.View;

final public class RateAppClickListener implements View.OnClickListener {

    public final ZentalioRateAppDialog dialog;
    public final int action;

    public RateAppClickListener(final ZentalioRateAppDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
