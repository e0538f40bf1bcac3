/*
 * Holds a modifier and a colour so that Compose can rerun PulsingPlayButton with them; invoke
 * takes the Composer, ignores its second argument and returns Unit.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.common.ui.compose.theme.AppDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the PulsingPlayButton composable with the captured arguments. */
public final class PulsingPlayButtonLambda implements Function2 {
    public final Modifier modifier;
    public final long color;

    public PulsingPlayButtonLambda(Modifier modifier, long color, int changed) {
        // Reads AppDimensions so that its class is initialized
        float dimension = AppDimensions.defaultDimension;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float dimension = AppDimensions.defaultDimension;
        Composer composer = (Composer) obj;
        // The flags come from a fixed mask rather than from any captured value, so each rerun
        // passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(55);
        // A default mask of 0 means both the modifier and the colour are passed explicitly rather
        // than left to their defaults.
        PulsingPlayButtonKt.PulsingPlayButton(this.modifier, this.color, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
