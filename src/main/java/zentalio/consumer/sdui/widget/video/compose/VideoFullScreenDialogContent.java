/*
 * Stores every argument of showVideoFullScreenDialog, including the caller's changed mask, so the
 * dialog can be composed again with a new composer through a two-argument callback. On invoke it
 * casts the first argument to Composer and unboxes the second without using it. It then calls the
 * dialog with the saved source, orientation, dismiss and toggle callbacks and events.
 */
package zentalio.consumer.sdui.widget.video.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.media.video.MediaVideoScreenEvents;
import zentalio.consumer.common.media.video.pieces.MediaVideoSource;
import zentalio.consumer.common.ui.compose.orientation.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showVideoFullScreenDialog with the captured arguments. Both kinds run identical code,
 * so the value of kind does not change behaviour.
 */
public final class VideoFullScreenDialogContent implements Function2 {
    public final int kind;
    public final MediaVideoScreenEvents events;
    public final Function0 onDismiss;
    public final Function0 onToggle;
    public final Orientation orientation;
    public final MediaVideoSource source;
    /**
     * The caller's changed bits, kept so a later call passes the same stability information on.
     * They are read only when the flags are built in invoke.
     */
    public final int updatedChanged;

    public VideoFullScreenDialogContent(MediaVideoSource mediaVideoSource, Orientation orientation, Function0 function0, Function0 function02, MediaVideoScreenEvents mediaVideoScreenEvents, int changed, int kind) {
        this.kind = kind;
        this.source = mediaVideoSource;
        this.orientation = orientation;
        this.onDismiss = function0;
        this.onToggle = function02;
        this.events = mediaVideoScreenEvents;
        this.updatedChanged = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit, so the dialog runs instead of being skipped, and
                // the other bits of updatedChanged are kept; for example, a stored 6 becomes 7
                // before updateChangedFlags adjusts it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1);
                VideoFullScreenDialogKt.showVideoFullScreenDialog(this.source, this.orientation, this.onDismiss, this.onToggle, this.events, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1);
                VideoFullScreenDialogKt.showVideoFullScreenDialog(this.source, this.orientation, this.onDismiss, this.onToggle, this.events, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
