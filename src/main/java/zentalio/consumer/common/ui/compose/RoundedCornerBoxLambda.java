/*
 * Captures a modifier, background colour, corner radius and content block, and on invoke calls
 * RoundedCornerBox again with them in the supplied Composer. The content is stored as a
 * ComposableLambdaImpl and handed over as a Function2.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoundedCornerBoxLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final float cornerRadius;
    public final ComposableLambdaImpl content;

    /**
     * The final int is discarded; invoke passes a fixed flag value instead.
     */
    public RoundedCornerBoxLambda(Modifier modifier, long backgroundColor, float cornerRadius, ComposableLambdaImpl content, int ignored) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    /**
     * The second argument must be an Integer because of the cast, but only the Composer in the
     * first argument is used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        RoundedCornerBoxKt.RoundedCornerBox(modifier, backgroundColor, cornerRadius, (Function2) content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
