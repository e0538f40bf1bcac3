/*
 * Packages a target object and an int so that one no-argument invoke can act on them later, with
 * variant choosing the action. The int becomes a status bar colour, a season picker argument, the
 * argument of a one-argument callback, or the new value of a mutable state.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.MutableState;

import com.google.accompanist.systemuicontroller.SystemUiController;

import zentalio.consumer.common.ui.ColorAccessor;
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents;
import zentalio.consumer.library.podcasts.details.compose.SeasonPickerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionLambda implements Function0 {
    // Selects which action is run with the target and value.
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Arguments arrive as value, variant, target, an order unlike the field order, so call sites
     * pass the int first.
     */
    public DeferredActionLambda(int value, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts target to the type it needs, so a target of the wrong type throws
        // ClassCastException only when invoke runs.
        switch (variant) {
            case 0:
                SystemUiController systemUiController = (SystemUiController) target;
                int colorValue = value;
                // The second argument is true only when ColorAccessor judges the colour light.
                StatusBarKt.setStatusBarColor(systemUiController, colorValue, ColorAccessor.INSTANCE.isLightColor(colorValue));
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this returns whatever SeasonPickerRow returns instead
                // of Unit.
                return SeasonPickerRowKt.SeasonPickerRow((PodcastDetailsEvents) target, value);
            case 2:
                ((Function1) target).invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            default:
                ((MutableState) target).setValue(Integer.valueOf(value));
                return Unit.INSTANCE;
        }
    }
}
