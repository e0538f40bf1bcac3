/*
 * Restart block for ButtonAccent. It stores all eleven of the composable's parameters along with
 * the changed and defaults masks. When Compose invokes this object with a Composer, it runs
 * ButtonAccent again with the same inputs.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonAccentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Boxed Integer, so unlike the other numeric fields it may hold null. It is passed on exactly
     * as stored.
     */
    public final Integer iconRes;
    public final float iconSize;
    /**
     * Held as a raw long, the packed form Compose uses for Color values from Java, and forwarded
     * unchanged.
     */
    public final long color;
    public final boolean fullWidth;
    public final float height;
    public final float horizontalPadding;
    public final float cornerRadius;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonAccentLambda(String title, Modifier modifier, boolean enabled, Integer iconRes, float iconSize, long color, boolean fullWidth, float height, float horizontalPadding, float cornerRadius, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.color = color;
        this.fullWidth = fullWidth;
        this.height = height;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A literal 0 sits between the normalized changed mask and defaults. These trailing
        // positions must line up with ButtonAccent's Java-level signature, or the masks would land
        // in the wrong parameters.
        ButtonAccentKt.ButtonAccent(this.title, this.modifier, this.enabled, this.iconRes, this.iconSize, this.color, this.fullWidth, this.height, this.horizontalPadding, this.cornerRadius, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0, this.defaults);
        return Unit.INSTANCE;
    }
}
