/*
 * Builds the single offer screen's view data from a catalog offer. The cost shows only when
 * billing carries a price. The button reads get started for free offers and upgrade now for all
 * others, and is enabled when the offer is free or the store's product detail is present.
 */
package zentalio.consumer.iap.catalog.single

import javax.inject.Inject
import zentalio.consumer.common.network.iap.OfferType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain
import zentalio.kajabiapp.R

class CatalogOfferSingleViewDataUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    /**
     * What the single offer screen shows. A free offer can always be taken; a paid one only once
     * the store has listed its product.
     */
    operator fun invoke(offer: CatalogOfferDomain): CatalogOfferSingleViewModel.ViewData {
        val free = offer.offerType == OfferType.FREE
        val price = offer.billing?.price
        val buyable = free || offer.billing?.productDetail != null
        // Image, description and courses stay empty here. For example, a paid offer with a price
        // but no product detail shows its cost but keeps the button disabled.
        return CatalogOfferSingleViewModel.ViewData(
            topImageUrl = null,
            titleText = offer.title,
            description = null,
            costVisible = price != null,
            costText = price.orEmpty(),
            actionBtnText = resourceProvider.getStringById(if (free) R.string.get_started else R.string.upgrade_now),
            actionBtnEnable = buyable,
            availableForPurchase = buyable,
            courses = emptyList(),
            isSubscription = offer.offerType == OfferType.SUBSCRIPTION
        )
    }
}
