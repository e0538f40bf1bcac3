/*
 * Holds the arguments of one HtmlFrame call so the composition runtime can replay it. invoke takes
 * the Composer and an int it ignores, then calls HtmlFrame with the stored values and adjusted
 * change flags.
 */
package zentalio.consumer.library.coaching.sessiondetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlFrameLambda implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final TextStyle textStyle;

    public final int maxLines;

    public final int minLines;

    public final Function1 onTextLayout;

    /**
     * changed and defaultBits go back into HtmlFrame on every invoke, changed only after
     * adjustment.
     */
    public final int changed;

    public final int defaultBits;

    public HtmlFrameLambda(
        String text,
        Modifier modifier,
        TextStyle textStyle,
        int maxLines,
        int minLines,
        Function1 onTextLayout,
        int changed,
        int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o1,Object o2) {
        // The second argument must be an Integer, because it is unboxed and then discarded; null
        // or another type throws.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags of 6 are passed in as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HtmlFrameKt.HtmlFrame(this.text, this.modifier, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }

}
