/*
 * Wraps two offer catalog service calls, upserting a transaction and restoring a purchase. Each
 * call runs on the injected I/O dispatcher and passes through the shared response parser, with a
 * label naming the operation.
 */
package zentalio.consumer.iap.catalog.repo.sources

import zentalio.consumer.common.network.common.parse.IParseResponseUseCase
import zentalio.consumer.common.network.iap.OfferCatalogService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CatalogRemoteDataSource @Inject constructor(
    private val service: OfferCatalogService,
    private val parseResponseUseCase: IParseResponseUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Pairs a transaction ID with an external product ID; both are passed unchanged to the
     * service.
     */
    data class UpsertTransaction(
        val transactionId: String,
        val externalProductId: String,
    )

    suspend fun upsert(token: String, transaction: UpsertTransaction) = withContext(ioDispatcher) {
        /**
         * Inside with(service) the three-argument calls resolve to the service's methods, not this
         * class's same-named functions.
         */
        with(service) {
            parseResponseUseCase.parse("upsert external product", null) {
                upsert(token, transaction.transactionId, transaction.externalProductId)
            }
        }
    }

    suspend fun restorePurchase(token: String, transaction: UpsertTransaction) = withContext(ioDispatcher) {
        with(service) {
            parseResponseUseCase.parse("restore purchase for external product", null) {
                restorePurchase(token, transaction.transactionId, transaction.externalProductId)
            }
        }
    }
}
