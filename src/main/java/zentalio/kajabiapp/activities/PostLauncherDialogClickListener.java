/*
 * Button handler for PostLauncherActivity's errorDialog. It dismisses the dialog, then calls the
 * listener with a null result and task number 1 in mode 0, or -1 in any other mode. It works like
 * DialogResultClickListener but on the post launcher's error dialog.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class PostLauncherDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final PostLauncherActivity activity;
    public final OnTaskCompleteListener listener;

    public PostLauncherDialogClickListener(PostLauncherActivity activity, OnTaskCompleteListener listener, final int mode)
                {
        this.mode = mode;
                    this.activity = activity;
                    this.listener = listener;
                }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
                    {
        switch (mode)
        {
            case 0:
                activity.errorDialog.dismiss();
                listener.onTaskComplete(null,1);
                break;

            default:
                activity.errorDialog.dismiss();
                listener.onTaskComplete(null,-1);
                break;

        }
    }
}
