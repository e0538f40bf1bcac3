package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

/**
 * Restart lambda that redraws ReactionEmojiPopup with a long color value and its dismiss and
 * select callbacks.
 */
public final class ReactionEmojiPopupComposable implements kotlin.jvm.functions.Function2 {
    public final long $color;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onSelect;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // 49 is binary 110001, the force bit 1 plus bits 16 and 32. The other wrappers here pass
        // just 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        ReactionEmojiPopupKt.ReactionEmojiPopup($color, $onDismiss, $onSelect, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ReactionEmojiPopupComposable(long j, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int changed) {
        $color = j;
        $onDismiss = function0;
        $onSelect = function1;
    }
}
