/*
 * Works with the totalScrollRange and offsetAnimator fields of ProductsActivity, which
 * ToolbarToParentActivityWithDrawer sets to the -1 sentinel in initViews. Once the range is
 * stored, the first-change branch is skipped on later callbacks.
 */
package zentalio.kajabiapp.activities;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.appbar.AppBarLayout;

// On the first offset change, stores the app bar's total scroll range and runs a short
// animation over it; afterwards tracks whether the app bar is fully collapsed.
class AppBarOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public final ProductsActivity activity;
    public boolean collapsed;

    public AppBarOffsetChangedListener(ProductsActivity activity) {
        this.activity = activity;
        this.collapsed = false;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (activity.totalScrollRange == ToolbarToParentActivityWithDrawer.DEFAULT_FLAG) {
            this.activity.totalScrollRange = appBarLayout.getTotalScrollRange();
            try {
                activity.offsetAnimator = ValueAnimator.ofInt();
                activity.offsetAnimator.setInterpolator(new DecelerateInterpolator());
                activity.offsetAnimator.addUpdateListener(new AppBarOffsetAnimatorListener(activity, 1));
                activity.offsetAnimator.setIntValues(0, activity.totalScrollRange);
                activity.offsetAnimator.setDuration(1);
                activity.offsetAnimator.start();
            } catch (Exception e) {
            }
        }

        if (offset != 0 && this.activity.totalScrollRange + offset != 0) {
            Math.abs(offset);
        }

        // AppBarLayout offsets run from 0 down to minus the scroll range, so the sum is zero only
        // when fully collapsed: with a range of 300, offset -300 sets collapsed and -120 clears
        // it.
        if (activity.totalScrollRange + offset == 0) {
            this.collapsed = true;
        } else if (this.collapsed) {
            this.collapsed = false;
        }

    }
}
