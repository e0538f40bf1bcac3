/*
 * Restart block for two composables that each take a single float. Variant 0 re-calls ProgressBar,
 * and any other variant re-calls AppDivider, both with the stored value.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.ui.compose.theme.AppDividersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressOrDividerLambda implements Function2 {
    public final int variant;
    public final float value;

    /**
     * Only variant and value are kept from the arguments. invoke() builds its mask from the
     * constant 1 rather than from the changed parameter.
     */
    public ProgressOrDividerLambda(int changed, float value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int progressFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressBarKt.ProgressBar(this.value, composer, progressFlags);
                break;
            default:
                int dividerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // AppDivider gets an extra trailing 0 for its defaults mask, a slot that
                // ProgressBar's call does not have.
                AppDividersKt.AppDivider(this.value, composer, dividerFlags, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
