/*
 * Keeps the arguments of a video dialog composable so it can be called again later with a fresh
 * composer. It does so through a two-argument callback that receives the composer and a changed
 * mask.
 */
package zentalio.consumer.sdui.widget.video.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.media.video.MediaVideoScreenEvents;
import zentalio.consumer.common.media.video.pieces.MediaVideoSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a video dialog composable with the composer it receives. Kind 0 calls VideoDialogContents
 * and any other kind calls VideoDialog, both with the same source, events and dismiss
 * callback.
 */
public final class VideoDialogContent implements Function2 {
    public final int kind;
    public final MediaVideoScreenEvents events;
    public final Function0 onDismiss;
    public final MediaVideoSource source;

    /**
     * The changed argument is not stored, so the flags passed on never carry the caller's bits.
     */
    public VideoDialogContent(MediaVideoSource mediaVideoSource, MediaVideoScreenEvents mediaVideoScreenEvents, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.source = mediaVideoSource;
        this.events = mediaVideoScreenEvents;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // updateChangedFlags(1) carries only the lowest bit of the Compose changed mask,
                // the bit that makes the callee run instead of skipping. The incoming Integer is
                // unboxed and ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoDialogKt.VideoDialogContents(this.source, this.events, this.onDismiss, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoDialogKt.VideoDialog(this.source, this.events, this.onDismiss, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
