/*
 * Re-invokes one of two product layouts, chosen by kind, passing the captured domain and events
 * along with the composer handed to invoke. Kind 0 draws ProductsWidgetCarousel and any other
 * value draws ProductsWidgetHorizontal. Both branches build their flags from the constant 1 rather
 * than from a captured mask.
 */
package zentalio.consumer.sdui.widget.products.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.sdui.widget.products.ProductsWidgetActionEvents;
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductsWidgetLayoutLambda implements Function2 {
    public final ProductsWidgetDomain domain;
    public final ProductsWidgetActionEvents events;
    // Selects which layout this lambda restarts.
    public final int kind;

    public ProductsWidgetLayoutLambda(ProductsWidgetDomain productsWidgetDomain, ProductsWidgetActionEvents productsWidgetActionEvents, int i, int kind) {
        this.kind = kind;
        this.domain = productsWidgetDomain;
        this.events = productsWidgetActionEvents;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each branch does its own Composer cast and unboxes the flags, whose value is discarded;
        // a non-Integer second argument still throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // updateChangedFlags(1) gets the same input on every call, whatever flags the
                // caller passed.
                ProductsWidgetCarouselKt.ProductsWidgetCarousel(this.domain, this.events, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer rowComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ProductsWidgetHorizontalKt.ProductsWidgetHorizontal(this.domain, this.events, rowComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
