/*
 * Routes a settings dialog button click to one of four static handlers on SettingsDialog, chosen
 * by the id fixed at construction.
 */
package zentalio.kajabiapp.dialogutils;

import android.view.View;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final SettingsDialog dialog;
    /**
     * Ids 0 to 2 pick the first three handlers.
     */
    public final int buttonId;

    public SettingsDialogClickListener(SettingsDialog dialog, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int id = this.buttonId;
        final SettingsDialog dialog = this.dialog;
        switch (id) {
            case 0:
                SettingsDialog.onFirstButtonClicked(dialog);
                break;
            case 1:
                SettingsDialog.onSecondButtonClicked(dialog);
                break;
            case 2:
                SettingsDialog.onThirdButtonClicked(dialog);
                break;
            case 3:
            // Every other id, negatives included, goes to the fourth handler.
            default:
                SettingsDialog.onFourthButtonClicked(dialog);
                break;
        }
    }
}
