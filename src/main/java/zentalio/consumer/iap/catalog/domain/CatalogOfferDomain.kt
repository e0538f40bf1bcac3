package zentalio.consumer.iap.catalog.domain

import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.network.iap.OfferType

/**
 * One purchasable offer. billing is null until the store's product detail has been looked up.
 */
data class CatalogOfferDomain(
    val id: Long,
    val title: String,
    val externalProductId: String,
    val offerType: OfferType,
    val billing: Billing? = null
) {
    /**
     * The store's product for the offer and its price as the store formats it.
     */
    data class Billing(
        val productDetail: BillingProductDetail?,
        val price: String?
    )
}
