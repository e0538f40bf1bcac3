/*
 * Holds the arguments of one PopupMenu call so Compose can rerun it as a restart lambda taking a
 * Composer and an integer. On invoke it ignores that integer and calls PopupMenu with the stored
 * items, menuId, dismiss and select callbacks.
 */
package zentalio.consumer.customlinks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomLinksPopupMenuContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final long menuId;
    public final Function0 onDismiss;
    public final int changed;

    public CustomLinksPopupMenuContent(List list, long j,
            Function0 function0, Function1 function1, int i) {
        this.items = list;
        this.menuId = j;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the stored changed value with bit 1 set, passed through
        // updateChangedFlags; the incoming integer is only cast and not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        PopupMenuKt.PopupMenu(this.items, this.menuId, this.onDismiss, this.onSelect, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
