/*
 * Stores every argument of a SourceAwareImage call, including the image source, content
 * description, scaling, optional size and tint, click handler and modifier. invoke repeats that
 * call with the Composer it is given. The changed and defaults values captured at construction are
 * forwarded on every call.
 */
package zentalio.consumer.common.ui.compose.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SourceAwareImageLambda implements Function2 {
    public final ImageSource source;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final Integer width;
    public final Integer height;
    public final Color tint;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * width, height and tint are reference types and are passed along as given, null included; the
     * color parameter lands in the field tint.
     */
    public SourceAwareImageLambda(ImageSource imageSource, String contentDescription, ContentScale contentScale, Integer width, Integer height, Color color, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.source = imageSource;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.width = width;
        this.height = height;
        this.tint = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the changed flags are altered before the call: their lowest bit is set, so 0
        // becomes 1 and 1 stays 1.
        SourceAwareImageKt.SourceAwareImage(source, contentDescription, contentScale, width, height, tint, onClick, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
