/*
 * Restart block for the ActionRow composable. It captures ActionRow's arguments plus its changed
 * and defaults masks. When Compose invokes it with a Composer, it calls ActionRow again with the
 * same values and returns Unit.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final String title;
    public final int iconRes;
    public final float height;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionRowLambda(String title, int iconRes, float height, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured changed mask and the result is normalized by
        // updateChangedFlags before the call. The Integer argument passed in is unboxed but not
        // otherwise used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionRowKt.ActionRow(this.title, this.iconRes, this.height, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
