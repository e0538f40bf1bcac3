/*
 * Holds the arguments of a progress bar drawing and, when invoked with a Composer, passes them to
 * ProgressBarKt.DrawProgressBar together with a fixed flag value put through updateChangedFlags.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final float progress;
    public final long color;
    public final long trackColor;
    public final float strokeWidth;
    public final float size;

    /**
     * The trailing int is accepted but not stored, so it has no effect on the drawing.
     */
    public ProgressBarLambda(float progress, long color, long trackColor, float strokeWidth, float size, int ignored) {
        this.progress = progress;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.size = size;
    }

    /**
     * The cast makes the second argument an Integer or fails; its value is not otherwise used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ProgressBarKt.DrawProgressBar(this.progress, color, trackColor, strokeWidth, size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
