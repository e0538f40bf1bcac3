package zentalio.consumer.iap.catalog.domain

import javax.inject.Inject
import zentalio.consumer.common.network.iap.CatalogOfferResponse
import zentalio.consumer.common.network.iap.OfferType
import zentalio.consumer.iap.catalog.data.InitiatingProduct

class CatalogOffersDomainUseCase @Inject constructor() {
    /**
     * The server's offers with the title and image of the product the catalog was opened for.
     * Offers of an unknown type are left out, since they can't be bought or enrolled in.
     */
    fun combineInitialRemoteAndStoredResources(
        response: CatalogOfferResponse,
        product: InitiatingProduct
    ): CatalogOffersDomain = CatalogOffersDomain(
        initiatingProduct = product,
        title = product.title,
        imageUrl = product.imageUrl,
        offers = response.offers
            .filter { it.offerType != OfferType.UNKNOWN }
            .map { CatalogOfferDomain(it.id, it.title, it.externalProductId, it.offerType) }
    )
}
