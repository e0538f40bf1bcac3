/*
 * Plays a YoYo effect on a view, either with a fixed 300 ms duration and a listener or with a
 * duration chosen by the caller and no listener; animate only forwards to the first form.
 */
package zentalio.kajabiapp.utilities;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Plays AndroidViewAnimations effects on views.
 */
public final class AnimationUtilities {

    /**
     * Both listener-taking methods use this duration.
     */
    private static final long DEFAULT_DURATION_MILLIS = 300L;

    private AnimationUtilities() {
    }

    public static void animate(View view, Techniques technique, Animator.AnimatorListener listener) {
        animateView(view, technique, listener);
    }

    public static void animateView(View view, Techniques technique, Animator.AnimatorListener listener) {
        YoYo.with(technique).duration(DEFAULT_DURATION_MILLIS).withListener(listener).playOn(view);
    }

    public static void animateView(View view, long durationMillis, Techniques technique) {
        YoYo.with(technique).duration(durationMillis).playOn(view);
    }
}
