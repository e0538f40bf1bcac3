/*
 * Handles a dialog button press for one of two email screens, picking the action by branch and
 * casting the host to the screen that action belongs to; the pressed button index is never read.
 */
package zentalio.kajabiapp.activities;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * DialogInterface.OnClickListener for email related dialogs.
 * Handles different behaviors based on the branch type.
 */
public final class AppCompatDialogClickListener implements DialogInterface.OnClickListener {


    public final int branch;
    public final AppCompatActivity hostActivity;


    public AppCompatDialogClickListener(AppCompatActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final AppCompatActivity activity = hostActivity;
        final int type = branch;

        // Label order does not matter: case 0, written after default, still takes branch 0, and
        // default takes every value other than 0 and 1.
        switch (type) {
            case 1:
                // A host that is not an EmailSettingsActivity throws ClassCastException here, and
                // the same holds for the casts in the other branches.
                EmailSettingsActivity emailSettingsActivity =
                        (EmailSettingsActivity) activity;
                emailSettingsActivity.dismissSignOutDialog();
                break;

            default:
                EmailConfirmationActivity emailConfirmationActivity =
                        (EmailConfirmationActivity) activity;
                Dialog dialog2 = emailConfirmationActivity.errorDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    emailConfirmationActivity.errorDialog.dismiss();
                }
                break;

            case 0:
                EmailSettingsActivity emailActivity = (EmailSettingsActivity) activity;
                String email = emailActivity.email;
                emailActivity.submitEmail(email);
                break;
        }
    }
}
