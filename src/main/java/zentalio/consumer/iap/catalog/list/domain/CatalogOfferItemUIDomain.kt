package zentalio.consumer.iap.catalog.list.domain

/**
 * Domain class representing a single offer item in the list of offers.  UI equivalent of CatalogOfferDomain.
 */
data class CatalogOfferItemUIDomain(
    val name: String,
    val cost: String,
    val externalProductId: String
)
