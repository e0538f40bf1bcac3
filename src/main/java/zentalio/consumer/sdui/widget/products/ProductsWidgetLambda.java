/*
 * Re-invokes one of two product composables, chosen by kind, with the composer passed to invoke.
 * Kind 0 calls ProductsWidget with handler cast to ProductsWidgetActionEvents, and any other kind
 * calls ProductsWidgetWithCallback with handler cast to a no-argument callback.
 */
package zentalio.consumer.sdui.widget.products;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductsWidgetLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final ProductsWidgetDomain domain;
    /**
     * Its type must match kind, otherwise the cast in invoke throws ClassCastException.
     */
    public final Object handler;

    public ProductsWidgetLambda(ProductsWidgetDomain productsWidgetDomain, Object obj, int i, int kind) {
        this.kind = kind;
        this.domain = productsWidgetDomain;
        this.handler = obj;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0:
                // The mask is built from the constant 1 alone, so no captured changed bits reach
                // ProductsWidget; the other branch does the same.
                ProductsWidgetKt.ProductsWidget(this.domain, (ProductsWidgetActionEvents) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ProductsWidgetKt.ProductsWidgetWithCallback(this.domain, (Function0<Unit>) (Function0) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
