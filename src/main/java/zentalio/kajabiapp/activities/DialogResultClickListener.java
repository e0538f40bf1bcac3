/*
 * Button handler for the onboarding activity's dialog. It dismisses activity.dialog, then reports
 * the choice to the listener with a null result and task number 1 in mode 0, or -1 in any other
 * mode.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class DialogResultClickListener implements DialogInterface.OnClickListener
{

    public final int mode;
    public final OnboardingParentActivity activity;
    public final OnTaskCompleteListener listener;

    public DialogResultClickListener(OnboardingParentActivity activity, OnTaskCompleteListener listener, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        switch (mode) {
            case 0:
                // The dialog is dismissed before the callback, so the listener always runs with it
                // already closed.
                activity.dialog.dismiss();
                listener.onTaskComplete(null,1);
                break;

            default:
                activity.dialog.dismiss();
                listener.onTaskComplete(null,-1);
                break;

        }
    }
}
