package zentalio.consumer.iap.catalog.list.domain

import javax.inject.Inject
import zentalio.consumer.iap.catalog.domain.CatalogOffersDomain

class CatalogOffersUIDomainUseCase @Inject constructor() {
    /**
     * The list screen's form of the catalog: one item per offer, with the store price once known.
     */
    operator fun invoke(domain: CatalogOffersDomain) = CatalogOffersUIDomain(
        initiatingProduct = domain.initiatingProduct,
        title = domain.title,
        imageUrl = domain.imageUrl,
        items = domain.offers.mapTo(ArrayList()) {
            CatalogOfferItemUIDomain(it.title, it.billing?.price.orEmpty(), it.externalProductId)
        }
    )
}
