/*
 * Re-invokes GalleryViewer with the same MutableState, image, image list, size and callback it was
 * built with, so that the viewer can be drawn again with the composer given to invoke.
 */
package zentalio.consumer.sdui.widget.gallery.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import zentalio.consumer.common.network.sdui.ScreenWidgetImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryViewerLambda implements Function2 {
    /**
     * Held by reference, so every re-call sees the same MutableState object the caller created,
     * and values written to it remain visible to the next call.
     */
    public final MutableState viewerState;
    public final List images;
    public final ScreenWidgetImage image;
    public final float size;
    public final Function1 callback;
    public final int changed;

    public GalleryViewerLambda(MutableState mutableState, ScreenWidgetImage screenWidgetImage, List list, float f, Function1 function1, int i) {
        this.viewerState = mutableState;
        this.images = list;
        this.image = screenWidgetImage;
        this.size = f;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags argument is not used; the mask passed is changed with bit 0 set, run through
        // updateChangedFlags.
        GalleryViewerKt.GalleryViewer(this.viewerState, this.image, this.images, this.size, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
