package zentalio.kajabiapp.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the slide-out ends, follow-up work (index 1) is posted to the UI thread.
 */
class ToolbarToParentActivityAppBar$3 extends AnimatorListenerAdapter {
    public final ToolbarToParentActivityAppBar activity;

    public ToolbarToParentActivityAppBar$3(ToolbarToParentActivityAppBar activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.runOnUiThread(new ActivityUiRunnable(this, 1));
    }
}
