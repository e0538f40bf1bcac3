/*
 * Restarts one PostOptionsMenuItem call with its captured label resource, text, enabled state,
 * click callback and two changed-flag words.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class PostOptionsMenuItemComposable implements kotlin.jvm.functions.Function2 {
    public final int $labelRes;
    public final String $text;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the first flags word gets the low bit and normalization. $$changed1 is passed
        // through unchanged as the final argument.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        PostOptionsMenuItemKt.PostOptionsMenuItem($labelRes, $text, $enabled, $onClick, composer, changedFlags, $$changed1);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public PostOptionsMenuItemComposable(int i, String str, boolean z, kotlin.jvm.functions.Function0 function0, int $changed, int $changed1) {
        $labelRes = i;
        $text = str;
        $enabled = z;
        $onClick = function0;
        $$changed = $changed;
        $$changed1 = $changed1;
    }
}
