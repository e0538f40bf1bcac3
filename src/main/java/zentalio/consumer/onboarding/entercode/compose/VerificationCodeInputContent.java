/*
 * Holds the arguments of one VerificationCodeInput call so that it can be run again later with the
 * same arguments. The stored values are the modifier, code length, text and border colours, and
 * the content lambda. Calling invoke with a Composer passes those values and that composer
 * straight back to VerificationCodeInput.
 */
package zentalio.consumer.onboarding.entercode.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerificationCodeInputContent implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are read unchanged on every call to invoke; the two colours are kept as raw long
     * values.
     */
    public final Modifier $modifier;
    public final int $codeLength;
    public final long $textColor;
    public final long $borderColor;
    public final Function2<? super Composer, ? super Integer, Unit> $content;

    // The trailing change flags are not kept; recomposition uses fixed flags.
    public VerificationCodeInputContent(Modifier modifier, int codeLength, long textColor, long borderColor, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        this.$modifier = modifier;
        this.$codeLength = codeLength;
        this.$textColor = textColor;
        this.$borderColor = borderColor;
        this.$content = content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed argument is ignored. The flags come from
        // RecomposeScopeImplKt.updateChangedFlags applied to a fixed constant, 0 is passed as the
        // last argument, and the content lambda goes through a raw Function2 cast.
        VerificationCodeInputKt.VerificationCodeInput(this.$modifier, this.$codeLength, this.$textColor, this.$borderColor, (Function2) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(24577), 0);
        return Unit.INSTANCE;
    }
}
