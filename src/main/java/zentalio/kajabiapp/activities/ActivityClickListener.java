/*
 * Handles clicks for four screens, choosing the behaviour by the action code fixed at
 * construction. Action 0 moves from the email-confirmed screen to site selection, 1 and 2 dismiss
 * the snackbar on the onboarding or parent screen, and any other value opens the reset-device
 * confirmation dialog. Each branch casts the stored activity to the screen type it expects, so the
 * action code and the activity type must match or the cast throws.
 */
package zentalio.kajabiapp.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.utilities.AlertUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int action;

    public ActivityClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EmailConfirmedActivity em = (EmailConfirmedActivity) activity;
                if(StringUtilities.isNullOrEmpty(em.emailText)) {
                    final String val = em.getString(R.string.unknown_error);
                    //No email available: show an error and close the screen
                    em.runOnUiThread(() -> AlertUtilities.showMessage(em, val));
                    // Unregistering can throw; the failure is printed so that finish still runs.
                    try {
                        MyApplication.unregisterConnectivityListener(em.connectivityListener);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    em.finish();
                } else {
                    Intent l = new Intent(em, SelectSitesActivity.class);
                    // NEW_TASK together with CLEAR_TASK replaces the current task, so Back from
                    // site selection does not return to this screen.
                    l.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    l.putExtra("intent_email", em.emailText);
                    em.startActivity(l);
                }
                break;
            case 1:
                OnboardingParentActivity opa = (OnboardingParentActivity) activity;
                try {
                    // A failure from dismiss, such as a snackbar that was never created, is
                    // ignored.
                    opa.snackbar.dismiss();
                } catch (Exception e) {

                }
                break;
            case 2:
                ParentActivity par = (ParentActivity) activity;
                try {
                    par.snackbar.dismiss();
                } catch (Exception e1) {

                }
                break;
            default:
                ResetDeviceActivity rd = (ResetDeviceActivity) activity;
                // Any earlier dialog is dismissed before rd.dialog is replaced by the one built
                // below.
                rd.dismissDialog();
                String msg = rd.getString(R.string.reset_device_are_you_sure);
                AlertDialog.Builder b = new AlertDialog.Builder(rd);
                b.setTitle(rd.getString(R.string.reset_device));
                b.setMessage(msg);
                // Cancelling goes to ToolbarCancelListener, Yes runs the reset in
                // ResetDeviceDialogListener action 0, and No only dismisses through action 1.
                b.setOnCancelListener(new ToolbarCancelListener(rd, 1));
                b.setPositiveButton(rd.getString(R.string.yes), new ResetDeviceDialogListener(rd, 0));
                b.setNegativeButton(rd.getString(R.string.no), new ResetDeviceDialogListener(rd, 1));
                rd.dialog = b.create();
                if (rd.dialog != null) {
                    try {
                        // show can throw when the activity window is no longer valid; the error is
                        // printed and no dialog appears.
                        rd.dialog.show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
        }
    }
}
