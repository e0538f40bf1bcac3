package zentalio.consumer.iap.catalog.repo

import zentalio.consumer.common.network.iap.CatalogOfferResponse

/**
 * Fetches catalog offers from Query service.
 */
internal suspend fun CatalogOffersRepository.getCatalogOffers(productId: Long): CatalogOfferResponse =
    queryRemoteDataSource.fetchOffers(userIdProvider().toString(), productId)
