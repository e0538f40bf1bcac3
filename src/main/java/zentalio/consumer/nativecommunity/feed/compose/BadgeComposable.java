/*
 * Restarts one of two badge composables with the same captured text, modifier and optional count.
 * Variant 0 redraws ChannelBadge, and any other value redraws TitleBadge. Both branches take the
 * Composer from the first invoke argument and ignore the second. Both forward the stored changed
 * flags with the low bit set.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class BadgeComposable implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final String $text;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Boxed Integer rather than int, so a null count can be stored and forwarded to either badge
     * unchanged.
     */
    public final Integer $count;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is tested explicitly. Any other value, such as 1 or 7, falls through to the
        // TitleBadge branch.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ChannelBadgeKt.ChannelBadge($text, $modifier, $count, composer, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                TitleBadgeKt.TitleBadge($text, $modifier, $count, composer2, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * The variant is the last argument, so callers must place it after $changed. Swapping the two
     * would pick a badge from the flags value.
     */
    public BadgeComposable(String str, androidx.compose.ui.Modifier modifier, Integer num, int $changed, int variant) {
        this.variant = variant;
        $text = str;
        $modifier = modifier;
        $count = num;
        $$changed = $changed;
    }
}
