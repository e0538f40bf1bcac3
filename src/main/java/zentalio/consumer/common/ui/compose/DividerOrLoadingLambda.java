/*
 * Restart block shared by two composables that take a Modifier plus changed and defaults masks.
 * Variant 0 re-calls customDivider, and any other variant re-calls LoadingScreen, each with the
 * stored modifier.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerOrLoadingLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor argument. 0 selects the divider; any other value, including
     * negatives, selects the loading screen.
     */
    public DividerOrLoadingLambda(Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Both branches derive flags the same way, setting bit 0 of the stored changed
                // mask before updateChangedFlags, and pass defaults unchanged.
                int dividerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomDividerKt.customDivider(this.modifier, composer, dividerFlags, this.defaults);
                break;
            default:
                int loadingFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingScreenKt.LoadingScreen(this.modifier, composer, loadingFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
