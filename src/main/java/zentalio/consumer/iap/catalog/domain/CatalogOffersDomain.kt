package zentalio.consumer.iap.catalog.domain

import zentalio.consumer.iap.catalog.data.InitiatingProduct

/**
 * The offers of the site for the product the catalog was opened for.
 */
data class CatalogOffersDomain(
    val initiatingProduct: InitiatingProduct,
    val title: String,
    val imageUrl: String?,
    val offers: List<CatalogOfferDomain>
)
