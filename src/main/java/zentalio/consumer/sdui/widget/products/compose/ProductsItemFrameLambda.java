/*
 * Captures the arguments of a ProductsWidgetItemFrame call (the widget domain, an item index, a
 * modifier, a click callback and both masks) so that invoke can call it again with the composer it
 * receives.
 */
package zentalio.consumer.sdui.widget.products.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductsItemFrameLambda implements Function2 {
    public final ProductsWidgetDomain domain;
    /**
     * Passed through unchanged, next to the domain.
     */
    public final int index;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final int changed;
    public final int defaults;

    public ProductsItemFrameLambda(ProductsWidgetDomain productsWidgetDomain, int index, Modifier modifier, Function1 function1, int changed, int defaults) {
        this.domain = productsWidgetDomain;
        this.index = index;
        this.modifier = modifier;
        this.onItemClick = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changed is adjusted, with bit 0 set so that 0 becomes 1 before updateChangedFlags;
        // defaults goes through as captured.
        ProductsWidgetItemFrameKt.ProductsWidgetItemFrame(this.domain, this.index, this.modifier, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
