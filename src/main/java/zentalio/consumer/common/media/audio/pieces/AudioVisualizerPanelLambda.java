/*
 * Captures the arguments of one AudioVisualizerPanel call (context, uri, progress, events and
 * change flags) so the panel can be recomposed later through a two-argument function. invoke casts
 * the first argument to Composer, ignores the int second argument, and sets bit 0 of the stored
 * flags before passing them through updateChangedFlags.
 */
package zentalio.consumer.common.media.audio.pieces;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioVisualizerPanelLambda implements Function2 {
    public final int $changed;
    public final AudioEvents $events;
    public final Context $context;
    public final float $progress;
    public final Uri $uri;

    public AudioVisualizerPanelLambda(Context context, Uri uri, float progress, AudioEvents audioEvents, int changed) {
        this.$context = context;
        this.$uri = uri;
        this.$progress = progress;
        this.$events = audioEvents;
        this.$changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        AudioVisualizerPanelKt.AudioVisualizerPanel(this.$context, this.$uri, this.$progress, this.$events, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
