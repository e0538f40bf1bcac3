/*
 * Function2 callback that re-runs the KJMentionDropdown composable with the six values captured at
 * construction: item list, text, selection and dismiss callbacks, modifier and maximum height. The
 * Composer arrives as the first invoke argument, and the second argument is not read.
 */
package zentalio.consumer.rich_text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MentionDropdownLambda implements Function2 {
    public final List items;
    public final String text;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final float maxHeight;

    /**
     * The changed argument is accepted but not kept, so every call forwards the same fixed flags
     * whatever value is given here.
     */
    public MentionDropdownLambda(List items, String text, Function1 onItemSelected, Function0 onDismiss, Modifier modifier, float maxHeight, int changed) {
        this.items = items;
        this.text = text;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List items = this.items;
        String text = this.text;
        Function1 onItemSelected = this.onItemSelected;
        Function0 onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        float maxHeight = this.maxHeight;
        // The changed flags always come from the constant 3073 through updateChangedFlags, and the
        // final int argument is always 0.
        KJMentionDropdownKt.KJMentionDropdown(items, text, onItemSelected, onDismiss, modifier, maxHeight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
        return Unit.INSTANCE;
    }
}
