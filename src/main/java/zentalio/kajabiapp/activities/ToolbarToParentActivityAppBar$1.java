package zentalio.kajabiapp.activities;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar offset into a collapse ratio for the host: 0 expanded, 1 collapsed. With a
 * range of 200, an offset of -50 gives 0.25 and -200 gives 1.
 */
class ToolbarToParentActivityAppBar$1 implements AppBarLayout.OnOffsetChangedListener {
    public boolean wasFullyCollapsed;
    public final MyHostActivity host;

    public ToolbarToParentActivityAppBar$1(MyHostActivity activity) {
        host = activity;
        wasFullyCollapsed = false;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //Determine the total scroll range (once)
        if (host.totalScrollRange == -1) {
            // Measured only on the first callback; the animator then runs 0 to the range over 350
            // ms with deceleration, once.
            host.totalScrollRange = appBarLayout.getTotalScrollRange();
            try {
                host.offsetAnimator = ValueAnimator.ofInt();
                host.offsetAnimator.setInterpolator(new DecelerateInterpolator());
                host.offsetAnimator.addUpdateListener(new AppBarOffsetAnimatorListener(host, 0));
                host.offsetAnimator.setIntValues(0, host.totalScrollRange);
                host.offsetAnimator.setDuration(350);
                host.offsetAnimator.start();
            } catch (Exception e) {
            }
        }
        //Calculate the offset
        if (verticalOffset == 0) {
            //App bar is fully expanded
            host.onAppBarOffset(0f);
        } else {
            final int i = host.totalScrollRange + verticalOffset;
            if (i == 0) {
                //App bar is fully collapsed
                host.onAppBarOffset(1f);
            } else {
                //App bar is somewhere between collapsed and expanded
                host.onAppBarOffset((float) Math.abs(verticalOffset) / (float) host.totalScrollRange);
            }
        }
        //Use this to determine that we're fully closed
        final int i = host.totalScrollRange + verticalOffset;
        // Tracks whether the latest offset was fully collapsed; the flag clears as soon as the bar
        // opens again.
        if (i == 0) {
            wasFullyCollapsed = true;
        } else {
            if (wasFullyCollapsed) {
                wasFullyCollapsed = false;
            }
        }
    }
}
