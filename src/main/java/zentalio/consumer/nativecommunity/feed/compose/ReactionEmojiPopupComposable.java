/*
 * Restarts one ReactionEmojiPopup call with its captured color, dismiss callback and selection
 * callback. The Composer comes from the first invoke argument.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class ReactionEmojiPopupComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Stored and passed as a raw long, exactly as received.
     */
    public final long $color;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * A Function1, so the popup passes one value to it when a selection is made.
     */
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The caller's changed flags with the force bit 1 added.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        ReactionEmojiPopupKt.ReactionEmojiPopup($color, $onDismiss, $onSelect, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ReactionEmojiPopupComposable(long j, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int changed) {
        $color = j;
        $onDismiss = function0;
        $onSelect = function1;
        $$changed = changed;
    }
}
