/*
 * Context-available listener that injects the catalog activity on the first callback: it gets the
 * activity's component and casts it to the catalog injector entry point before injecting.
 */
package zentalio.consumer.iap.catalog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CatalogActivity$1 implements OnContextAvailableListener {
    public final Hilt_CatalogActivity activity;

    public Hilt_CatalogActivity$1(Hilt_CatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CatalogActivity catalogActivity = this.activity;
        // The flag is set first, so later callbacks do nothing.
        if (!catalogActivity.injected) {
            catalogActivity.injected = true;
            Object generatedComponent = catalogActivity.generatedComponent();
            ((CatalogActivity_GeneratedInjector) generatedComponent).injectCatalogActivity((CatalogActivity) catalogActivity);
        }
    }
}
