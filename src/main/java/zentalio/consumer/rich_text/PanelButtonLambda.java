/*
 * Function2 callback that re-runs the KJDemoPanelButton composable with the click handler, icon,
 * selected and enabled states and modifier captured at construction. The Composer arrives as the
 * first invoke argument, and the second argument is ignored.
 */
package zentalio.consumer.rich_text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelButtonLambda implements Function2 {
    public final Function0 onClick;
    public final ImageVector icon;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Only defaultFlags is kept of the two trailing ints; changed is dropped.
     */
    public PanelButtonLambda(Function0 onClick, ImageVector icon, boolean isSelected, boolean isEnabled, Modifier modifier, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.icon = icon;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Function0 onClick = this.onClick;
        ImageVector icon = this.icon;
        boolean isSelected = this.isSelected;
        boolean isEnabled = this.isEnabled;
        Modifier modifier = this.modifier;
        // The changed flags are always built from the constant 1, while defaultFlags is forwarded
        // exactly as it was given to the constructor, so the button receives the same final int on
        // every call.
        KJDemoPanelItemsKt.KJDemoPanelButton(onClick, icon, isSelected, isEnabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
