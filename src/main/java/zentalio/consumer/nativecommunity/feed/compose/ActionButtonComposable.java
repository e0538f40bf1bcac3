/*
 * Stores the arguments of one ActionButton call so that Compose can run that call again when its
 * scope restarts. invoke takes the Composer as its first argument and ignores the second. It then
 * passes the stored title, subtitle, icon resource, both click callbacks, modifier and enabled
 * flag to ActionButton exactly as they were captured. Only the first of the two changed-flag words
 * is adjusted before it is reused.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class ActionButtonComposable implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final String $title;
    public final String $subtitle;
    public final int $iconRes;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onLongClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit (value 1) is set on the first flags word so that the restarted call runs
        // instead of being skipped, and the runtime helper then normalizes the result. The second
        // word, $$changed1, is passed through untouched.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The arguments keep the order of the stored fields: title, subtitle, iconRes, onClick,
        // onLongClick, modifier, enabled, then the composer and both flag words.
        ActionButtonKt.ActionButton($title, $subtitle, $iconRes, $onClick, $onLongClick, $modifier, $enabled, composer, changedFlags, $$changed1);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ActionButtonComposable(String str, String str2, int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier modifier, boolean z, int $changed, int $changed1) {
        $title = str;
        $subtitle = str2;
        $iconRes = i;
        $onClick = function0;
        $onLongClick = function02;
        $modifier = modifier;
        $enabled = z;
        $$changed = $changed;
        $$changed1 = $changed1;
    }
}
