/*
 * Restart block holding two unrelated call shapes, chosen by which constructor runs. The form with
 * a PagerState sets variant 0 and re-calls HorizontalPagerDotIndicator. The form with a Function0
 * sets variant 1 and re-calls AddOrEditLinkCancel. The target, first and second fields change
 * meaning with the variant.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerDotIndicatorLambda implements Function2 {
    public final int variant;
    /**
     * Holds a PagerState for variant 0 and a Function0 for variant 1. It is cast back on invoke,
     * so it must agree with the variant the constructor set.
     */
    public final Object target;
    public final int first;
    public final int second;

    public PagerDotIndicatorLambda(int pageCount, PagerState pagerState, int changed) {
        this.variant = 0;
        this.first = pageCount;
        this.target = pagerState;
        this.second = changed;
    }

    /**
     * Here first is the changed mask and second the defaults mask. In variant 0, by contrast,
     * first is the page count and second the changed mask.
     */
    public PagerDotIndicatorLambda(int first, int second, Function0 callback) {
        this.variant = 1;
        this.target = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 has no defaults mask, so only the changed mask, with bit 0 set, is
                // passed on.
                int changed = this.second | 1;
                flags = RecomposeScopeImplKt.updateChangedFlags(changed);
                HorizontalPagerDotIndicatorKt.HorizontalPagerDotIndicator(this.first, (PagerState) this.target, composer, flags);
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) this.target;
                Composer linkComposer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                AddOrEditLinkScreenKt.AddOrEditLinkCancel(callback, linkComposer, RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.second); return Unit.INSTANCE;
        }
    }
}
