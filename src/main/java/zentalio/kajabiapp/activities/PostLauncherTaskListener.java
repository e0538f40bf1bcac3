/*
 * Drives the post launcher's startup steps and their error handling through modes. Modes 0 and 2
 * treat task number -1 as a failure: they close the current dialog and show an error dialog whose
 * listener is this class in mode 5 or 4. Any other task number calls fetchVersion(null). Every
 * other mode ignores its arguments, closes the dialog and finishes the activity.
 */
package zentalio.kajabiapp.activities;

import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class PostLauncherTaskListener implements OnTaskCompleteListener {


    public final int mode;
    public final PostLauncherActivity activity;

    public PostLauncherTaskListener(PostLauncherActivity activity, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTaskComplete(Object o, int taskNumber)
    {

        switch (mode)
        {
            case 0:
                PostLauncherActivity postLauncherActivity = this.activity;
                // Only exactly -1 counts as a failure; any other number, including other
                // negatives, goes on to fetchVersion.
                if (taskNumber == -1)
                {
                    ZentalioDialogUtilities.dismissDialog();
                    // The listener passed in uses mode 5, which falls to the default branch; when
                    // called, it closes the dialog and finishes the activity.
                    ZentalioDialogUtilities.showErrorDialog(postLauncherActivity, new PostLauncherTaskListener(postLauncherActivity, 5));
                }
                else
                    postLauncherActivity.miscViewModel.fetchVersion(null);
                break;

            case 1:
                PostLauncherActivity postLauncherActivity1 = this.activity;
                ZentalioDialogUtilities.dismissDialog();
                postLauncherActivity1.finish();
                break;

            case 2:
                PostLauncherActivity postLauncherActivity2 = this.activity;
                if (taskNumber == -1)
                {
                    ZentalioDialogUtilities.dismissDialog();
                    // Same as mode 0 but uses mode 4, whose branch does the same closing work.
                    ZentalioDialogUtilities.showErrorDialog(postLauncherActivity2, new PostLauncherTaskListener(postLauncherActivity2, 4));
                }
                else {
                postLauncherActivity2.miscViewModel.fetchVersion(null);}
                break;

            case 3:
                PostLauncherActivity postLauncherActivity3 = this.activity;
                ZentalioDialogUtilities.dismissDialog();
                postLauncherActivity3.finish();
                break;

            case 4:
                PostLauncherActivity postLauncherActivity4 = this.activity;
                ZentalioDialogUtilities.dismissDialog();
                postLauncherActivity4.finish();
                break;

            default:
                PostLauncherActivity postLauncherActivity5 = this.activity;
                ZentalioDialogUtilities.dismissDialog();
                postLauncherActivity5.finish();
                break;

        }
    }
}
