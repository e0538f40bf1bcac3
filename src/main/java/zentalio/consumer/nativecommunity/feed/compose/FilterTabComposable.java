/*
 * Restarts one FilterTab call with its captured label, selected state and click callback. The
 * Composer comes from the first invoke argument.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class FilterTabComposable implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final boolean $selected;
    public final kotlin.jvm.functions.Function0 $onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low bit is set as the changed flags. The constructor's changed argument is not
        // used here.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FilterTabKt.FilterTab($label, $selected, $onClick, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public FilterTabComposable(String str, boolean z, kotlin.jvm.functions.Function0 function0, int changed) {
        $label = str;
        $selected = z;
        $onClick = function0;
    }
}
