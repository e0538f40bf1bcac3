/*
 * Turns a tap on a catalog offer row into navigation to that row's offer, reached through the item
 * view's listener, its list view's navigation and the listener's domain.
 */
package zentalio.consumer.iap.catalog.list

import android.view.View
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation

class CatalogOfferClickListener(private val itemView: CatalogOffersItemView) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapterListener = itemView.listener
        val listView = adapterListener.listView
        val screenNavigation = listView.screenNavigation
        val domain = adapterListener.domain
        // With no domain there is nothing to open, so the error is reported and the screen closed.
        if (domain == null) {
            Logger.logErrorReport("Unexpected null catalog")

            screenNavigation.finish()
            return
        }
        val item = domain.items[itemView.position]

        screenNavigation.navigate(
            ScreenNavigation.Destination.CatalogOffer(item.externalProductId, false)
        )
    }
}
