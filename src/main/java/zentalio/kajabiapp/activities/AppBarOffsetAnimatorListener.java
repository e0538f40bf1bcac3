/*
 * Applies each frame of the activity's offsetAnimator to an app bar behavior and then lays out the
 * bar again. Mode 0 needs a MyHostActivity and any other mode a ProductsActivity; any other type
 * throws ClassCastException.
 */
package zentalio.kajabiapp.activities;

import android.animation.ValueAnimator;

public final class AppBarOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{

    public final int mode;
    public final ParentActivity activity;

    public AppBarOffsetAnimatorListener(ParentActivity activity,int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {

        switch (mode)
        {

            case 0:

                ToolbarToParentActivityAppBar activity0 = (MyHostActivity) activity;

                // The value is read from the activity's offsetAnimator rather than the animation
                // argument, and it must be an Integer.
                int value0 = (Integer) activity0.offsetAnimator.getAnimatedValue();
                // Any exception while applying the offset is swallowed, so that frame is skipped.
                try {
                    activity0.appBarBehavior.setTopAndBottomOffset(value0);
                    activity0.appBarLayout.requestLayout();
                } catch (Exception ignored) {
                }
                break;

            default:

                ToolbarToParentActivityWithDrawer activity1 = (ProductsActivity) activity;

                // This branch uses null checks instead of a try block; a missing behavior or bar
                // skips just that step.
                if (activity1.appBarBehavior != null)
                    activity1.appBarBehavior.setTopAndBottomOffset((Integer)activity1.offsetAnimator.getAnimatedValue());

                if (activity1.appBar != null)
                    activity1.appBar.requestLayout();

                    break;
        }
    }
}
