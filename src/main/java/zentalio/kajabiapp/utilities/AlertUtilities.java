package zentalio.kajabiapp.utilities;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple message dialogs.
 */
public final class AlertUtilities {

    private AlertUtilities() {
    }

    /**
     * Shows the message with an OK button; nothing is shown for a finishing activity.
     */
    public static void showMessage(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
