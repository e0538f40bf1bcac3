package zentalio.consumer.iap.catalog.list.domain

import zentalio.consumer.iap.catalog.data.InitiatingProduct

/**
 * Domain class representing a list of offers used for offer list.
 * UI equivalent of CatalogOffersDomain.
 */
data class CatalogOffersUIDomain(
    val initiatingProduct: InitiatingProduct,
    val title: String,
    val imageUrl: String? = null,
    val items: ArrayList<CatalogOfferItemUIDomain>,
)
