/*
 * Gives the email field focus and brings up the soft keyboard, with branch 0 only handing the work
 * to the UI thread as a branch 1 instance.
 */
package zentalio.kajabiapp.activities;

import android.view.inputmethod.InputMethodManager;

public final class EnterEmailFocusRunnable implements Runnable {

    public final int branch;

    public final EnterEmailOnboardingActivity hostActivity;

    public EnterEmailFocusRunnable(EnterEmailOnboardingActivity activity, int branch){
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                hostActivity.runOnUiThread(new EnterEmailFocusRunnable(hostActivity, 1));
                break;
            default:
                // A null email field or a null input service both land in the catch, which prints
                // the stack trace instead of crashing.
                try {
                    hostActivity.emailEditText.requestFocus();
                    ((InputMethodManager) hostActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
