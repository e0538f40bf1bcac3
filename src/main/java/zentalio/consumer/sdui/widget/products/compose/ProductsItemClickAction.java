/*
 * Adapts a one-argument item click callback to a no-argument Function0 by capturing the product
 * item; each invoke passes that same item and returns Unit.
 */
package zentalio.consumer.sdui.widget.products.compose;

import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductsItemClickAction implements Function0 {
    public final Function1 onItemClick;
    public final ProductsWidgetItemDomain item;

    public ProductsItemClickAction(Function1 function1, ProductsWidgetItemDomain productsWidgetItemDomain) {
        this.onItemClick = function1;
        this.item = productsWidgetItemDomain;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded.
        this.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
