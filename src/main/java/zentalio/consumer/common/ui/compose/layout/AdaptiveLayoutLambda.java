/*
 * Calls one of two layout composables with a stored header callback and content block, picking
 * CompactWidthLayout or FullWidthLayout from variant. Both receive the same Composer, the changed
 * flags with the lowest bit set, and defaults. The two layouts therefore take the same argument
 * shape.
 */
package zentalio.consumer.common.ui.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdaptiveLayoutLambda implements Function2 {
    // 0 restarts the compact layout, anything else the full-width layout.
    public final int variant;
    public final Function0 header;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    /**
     * variant comes last in the argument list. header and content are shared by both branches, and
     * content is cast to Function2 only at call time.
     */
    public AdaptiveLayoutLambda(Function0 header, ComposableLambdaImpl content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.header = header;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                CompactWidthLayoutKt.CompactWidthLayout(header, (Function2) content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
                break;
            default:
                FullWidthLayoutKt.FullWidthLayout(header, (Function2) content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
