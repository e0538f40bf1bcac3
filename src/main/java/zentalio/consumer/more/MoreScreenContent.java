/*
 * Composable lambda body that renders the items with their events by calling
 * MoreScreenKt.MoreItemsList. The untyped invoke unboxes the composer and the change flags, then
 * delegates to the typed overload.
 */
package zentalio.consumer.more;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreScreenContent implements Function2 /* invoke */ {
    public final List $items;
    public final MoreEvents $events;

    public MoreScreenContent(List $items, MoreEvents $events, int changed) {
        this.$items = $items;
        this.$events = $events;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose calls this through the erased Function2 signature, so the boxed Integer is
        // unwrapped before the typed call.
        this.invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        MoreScreenKt.MoreItemsList($items, $events, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
