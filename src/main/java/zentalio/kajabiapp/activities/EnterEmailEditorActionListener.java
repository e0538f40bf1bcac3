package zentalio.kajabiapp.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * TextView.OnEditorActionListener for EnterEmailOnboardingActivity.
 * Submits the email when the key event is not shift-modified and the next button is enabled.
 */
public final class EnterEmailEditorActionListener implements TextView.OnEditorActionListener {

    public final EnterEmailOnboardingActivity enterEmailOnboardingActivity;

    public EnterEmailEditorActionListener(EnterEmailOnboardingActivity activity) {
        this.enterEmailOnboardingActivity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EnterEmailOnboardingActivity activity;
        View nextView;

        activity = enterEmailOnboardingActivity;

        // A null key event, as sent for a plain IME action, is consumed and submits when the next
        // button is enabled. A shift-modified key, or a missing or disabled next button, returns
        // false so the event carries on.
        if (keyEvent != null) {
            boolean isShiftPressed = keyEvent.isShiftPressed();
            if (!isShiftPressed) {
                // Refreshed first so the enabled check below reflects the latest state.
                activity.updateNextButtonState();
                nextView = activity.nextTextView;
                if (nextView != null && nextView.isEnabled()) {
                    activity.submitEmailInput();
                    return true;
                }
            }
            return false;
        } else {
            activity.updateNextButtonState();
            nextView = activity.nextTextView;
            if (nextView != null && nextView.isEnabled()) {
                activity.submitEmailInput();
            }
            return true;
        }
    }
}
