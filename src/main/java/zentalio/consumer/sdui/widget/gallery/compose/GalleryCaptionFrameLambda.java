/*
 * Holds the caption text, modifier, size and changed mask so that invoke can call
 * ScreenWidgetImageCaption again with the composer it receives.
 */
package zentalio.consumer.sdui.widget.gallery.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryCaptionFrameLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public GalleryCaptionFrameLambda(String str, Modifier modifier, float f, int i) {
        this.text = str;
        this.modifier = modifier;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are discarded; the mask is the captured changed value with bit 0 set,
        // so 2 becomes 3, and then it goes through updateChangedFlags.
        ScreenWidgetImageFrameKt.ScreenWidgetImageCaption(this.text, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
