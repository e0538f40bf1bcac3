/*
 * Keeps one shared settings dialog in a static field and builds it on first use with the activity
 * and task handler given. Later calls reuse that dialog, even when they pass a different activity
 * or handler, until the clear listener resets the field.
 */
package zentalio.kajabiapp.dialogutils;

import zentalio.kajabiapp.interfaces.ClearDialogSimpleInterface;

import zentalio.kajabiapp.activities.ProductsActivity;
import zentalio.kajabiapp.activities.ProductsTaskHandler;

public class ProgressBarUtilities {
    public static SettingsDialog settingsDialog;

    public static void showSettingsDialog(ProductsActivity productsActivity, final ProductsTaskHandler productsTaskHandler) {
        // Builds the dialog only when none is held.
        if (settingsDialog == null) {
            // A dialog that fails to show is dropped, so the next call builds a new one.
            ClearDialogSimpleInterface clearListener = () -> settingsDialog = null;
            settingsDialog = new SettingsDialog(productsActivity);
            settingsDialog.activity = productsActivity;
            settingsDialog.productsTaskHandler = productsTaskHandler;
            settingsDialog.clearDialogListener = clearListener;
            settingsDialog.isCancelable = true;
        }
        try {
            // Calling show again while the dialog is visible is skipped.
            if (!settingsDialog.isShowing()) {
                settingsDialog.show();
            }
        } catch (Exception e) {
            // A failure while showing is printed and the dialog is dismissed; the dismiss is
            // guarded too, so a second failure cannot escape.
            e.printStackTrace();
            try {
                if (settingsDialog != null) {
                    settingsDialog.dismiss();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
