/*
 * Keeps the title, item list, current selection and two callbacks of a selection dialog, and on
 * invoke calls SelectItemDialogKt.SelectItemDialog with them and the given Composer. The changed
 * and defaults values stored at construction are forwarded, so each call receives the same flags.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectItemDialogLambda implements Function2 {
    public final String title;
    public final List items;
    public final String selectedItem;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public SelectItemDialogLambda(String title, List items, String selectedItem, Function1 onItemSelected, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changed | 1 turns the lowest bit on before updateChangedFlags, so a stored 4 is passed
        // on as 5, while defaults goes through unchanged.
        SelectItemDialogKt.SelectItemDialog(this.title, items, selectedItem, onItemSelected, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
