package zentalio.kajabiapp.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the slide-in ends, follow-up work (index 0) is posted to the UI thread.
 */
class ToolbarToParentActivityAppBar$2 extends AnimatorListenerAdapter {
    public final ToolbarToParentActivityAppBar activity;

    public ToolbarToParentActivityAppBar$2(ToolbarToParentActivityAppBar activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.runOnUiThread(new ActivityUiRunnable(this, 0));
    }
}
