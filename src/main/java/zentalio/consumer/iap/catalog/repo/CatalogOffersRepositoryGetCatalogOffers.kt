package zentalio.consumer.iap.catalog.repo

import zentalio.consumer.common.network.iap.CatalogOfferResponse

/**
 * Fetches the site's catalog offers from the Query service; the catalog is the same for every
 * product of the site.
 */
internal suspend fun CatalogOffersRepository.getCatalogOffers(productId: Long): CatalogOfferResponse =
    queryRemoteDataSource(bearerToken, userIdProvider.getSiteId())
