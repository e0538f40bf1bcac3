/*
 * Function2 that calls MediaVideoScreen with the captured source, events, modifier and two flags,
 * passing p1 as the Composer. defaults is passed through untouched as the final argument, while
 * changed is altered first.
 */
package zentalio.consumer.common.media.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.common.media.video.pieces.MediaVideoSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaVideoScreenLambda implements Function2 {
    public final MediaVideoSource source;
    public final MediaVideoScreenEvents events;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public MediaVideoScreenLambda(MediaVideoSource mediaVideoSource, MediaVideoScreenEvents mediaVideoScreenEvents, Modifier modifier, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.source = mediaVideoSource;
        this.events = mediaVideoScreenEvents;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR with 1 sets the lowest bit whatever changed holds; for changed 6 the value passed to
        // updateChangedFlags is 7.
        int endRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MediaVideoScreenKt.MediaVideoScreen(this.source, this.events, this.modifier, this.firstFlag, this.secondFlag, composer, endRestartGroup, this.defaults);
        return Unit.INSTANCE;
    }
}
