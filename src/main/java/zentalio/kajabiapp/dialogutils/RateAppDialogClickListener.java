/*
 * Reports which rate-app dialog button was pressed to the dialog's task listener, with task id 1
 * for rate or -1 for close, and then dismisses the dialog.
 */
package zentalio.kajabiapp.dialogutils;

import android.view.View;

public final class RateAppDialogClickListener implements View.OnClickListener {
    public final int buttonId;
    public final ZentalioRateAppDialog dialog;

    public RateAppDialogClickListener(ZentalioRateAppDialog dialog, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int id = buttonId;
        final ZentalioRateAppDialog dialog = this.dialog;
        switch (id) {
            // Any id other than 0, not just 1, counts as the rate button.
            default://Rate button
                // taskCompleteListener must be set before a click, or this call throws
                // NullPointerException.
                dialog.taskCompleteListener.onTaskComplete(null, 1);
                dialog.dismiss();
                break;
            case 0://Close button
                dialog.taskCompleteListener.onTaskComplete(null, -1);
                dialog.dismiss();
                break;
        }
    }
}
