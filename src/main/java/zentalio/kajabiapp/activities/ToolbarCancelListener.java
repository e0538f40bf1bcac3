/*
 * Runs when a dialog is cancelled, for example by the back key or a tap outside it, and hands the
 * dismissal to the host. Branch 0 expects an EmailSettingsActivity and closes its sign-out dialog,
 * the same call AppCompatDialogClickListener makes for its branch 1, while any other branch
 * expects a ResetDeviceActivity.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;

/**
 * OnCancelListener for dialog cancel events.
 * Contains two different behaviors based on the branch type.
 */
public final class ToolbarCancelListener implements DialogInterface.OnCancelListener {

    public final int branch;
    public final ToolbarToParentActivity hostActivity;

    public ToolbarCancelListener(ToolbarToParentActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (branch) {
            case 0:
                EmailSettingsActivity emailSettingsActivity =
                        (EmailSettingsActivity) hostActivity;
                emailSettingsActivity.dismissSignOutDialog();
                break;

            default:
                ResetDeviceActivity resetDeviceActivity =
                        (ResetDeviceActivity) hostActivity;
                resetDeviceActivity.dismissDialog();
                break;
        }
    }
}
