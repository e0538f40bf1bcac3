/*
 * Runs the offer catalog query for a token and consumer site on the injected I/O dispatcher and
 * returns the service's result unchanged.
 */
package zentalio.consumer.iap.catalog.repo.sources

import zentalio.consumer.common.network.iap.OfferCatalogService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CatalogQueryRemoteDataSource @Inject constructor(
    private val service: OfferCatalogService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(token: String, consumerSiteId: Long) = withContext(ioDispatcher) {
        service.query(token, consumerSiteId)
    }
}
