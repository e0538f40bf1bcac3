/*
 * Lazy-value supplier for the catalog offers list view; one class serves two uses, chosen by the
 * kind passed to the constructor.
 */
package zentalio.consumer.iap.catalog.list;

import kotlin.jvm.functions.Function0;

public final class CatalogOffersListInitializer implements Function0 {
    public final int kind;
    public final CatalogOffersListView view;

    public CatalogOffersListInitializer(CatalogOffersListView catalogOffersListView, int i10) {
        this.kind = i10;
        this.view = catalogOffersListView;
    }

    // Kind 0 builds the list adapter; any other kind yields the item spacing in pixels.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The adapter is built with the view's adapter listener.
                return new CatalogOffersListAdapter(this.view.getAdapterListener());
            default:
                // Converts the dimension to whole pixels for the current display density and
                // returns it as a boxed Integer.
                return this.view.getListContext().getResources().getDimensionPixelSize(zentalio.kajabiapp.R.dimen.catalog_item_vertical_margin);
        }
    }
}
