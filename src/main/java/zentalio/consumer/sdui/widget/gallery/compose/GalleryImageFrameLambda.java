/*
 * Captures the arguments of a ScreenWidgetImageFrame call (image, modifier, size, click callback
 * and both masks) so that invoke can call it again with a new composer.
 */
package zentalio.consumer.sdui.widget.gallery.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.common.network.sdui.ScreenWidgetImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryImageFrameLambda implements Function2 {
    public final ScreenWidgetImage image;
    public final Modifier modifier;
    public final float size;
    /**
     * Passed straight through to ScreenWidgetImageFrame; this class never calls it itself.
     */
    public final Function1 onImageClick;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, unlike changed, which invoke adjusts.
     */
    public final int defaults;

    public GalleryImageFrameLambda(ScreenWidgetImage screenWidgetImage, Modifier modifier, float f, Function1 function1, int i, int defaults) {
        this.image = screenWidgetImage;
        this.modifier = modifier;
        this.size = f;
        this.onImageClick = function1;
        this.changed = i;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a captured 6 becomes 7 while 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenWidgetImageFrameKt.ScreenWidgetImageFrame(this.image, this.modifier, this.size, this.onImageClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
