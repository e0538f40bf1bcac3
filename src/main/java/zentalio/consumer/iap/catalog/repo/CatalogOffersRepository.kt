package zentalio.consumer.iap.catalog.repo

import android.app.Activity
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import zentalio.consumer.common.billing.data.BillingErrorResult
import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.billing.data.BillingPurchase
import zentalio.consumer.common.billing.data.GooglePlayBillingProductType
import zentalio.consumer.common.billing.google.GooglePlayBillingWrapper
import zentalio.consumer.common.billing.google.GooglePlayBillingWrapperImpl
import zentalio.consumer.common.network.iap.OfferType
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.iap.catalog.domain.CatalogOffersDomain
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain
import zentalio.consumer.iap.catalog.repo.sources.CatalogQueryRemoteDataSource
import zentalio.consumer.iap.catalog.repo.sources.CatalogRemoteDataSource

/**
 * The site's offer catalog and the store purchases behind it. Store calls answer through the
 * billing listeners; each call here waits for the answer it started.
 */
class CatalogOffersRepository @Inject constructor(
    val queryRemoteDataSource: CatalogQueryRemoteDataSource,
    private val remoteDataSource: CatalogRemoteDataSource,
    private val billing: GooglePlayBillingWrapperImpl,
    val userIdProvider: SiteIdUseCase,
    private val bearerTokenUseCase: BearerTokenUseCase,
) {
    internal val bearerToken: String get() = bearerTokenUseCase().orEmpty()

    /** The store purchases of this account, in-app products and subscriptions alike. */
    val purchases = Purchases()

    private suspend fun <T> awaitBilling(start: suspend () -> Unit, pick: (CompletableDeferred<T>) -> GooglePlayBillingWrapper.Listener): T {
        val answer = CompletableDeferred<T>()
        val listener = pick(answer)
        billing.registerListener(listener)
        try {
            billing.start()
            start()
            return answer.await()
        } finally {
            billing.unregisterListener(listener)
        }
    }

    private open class Listener<T>(val answer: CompletableDeferred<T>) : GooglePlayBillingWrapper.Listener {
        override fun billingError(result: BillingErrorResult) {
            answer.completeExceptionally(IllegalStateException("Billing failed: ${result.response} ${result.debugMsg.orEmpty()}"))
        }
        override fun acknowledgeSuccess() {}
        override fun acknowledgeError(result: BillingErrorResult) {}
        override fun purchasesResult(purchases: List<BillingPurchase>) {}
        override fun productDetailsResult(productDetails: List<BillingProductDetail>) {}
    }

    suspend fun loadCatalogOffers(productId: Long) = getCatalogOffers(productId)

    /**
     * Looks up the store product of every paid offer, one store query per offer type. A paid
     * offer the store doesn't list keeps a billing without product detail, so it can't be bought.
     */
    suspend fun attachBillingCost(domain: CatalogOffersDomain): CatalogOffersDomain {
        val details = domain.offers.filter { it.offerType != OfferType.FREE }
            .groupBy { it.offerType }
            .flatMap { (type, offers) ->
                awaitBilling<List<BillingProductDetail>>({ billing.queryProductDetails(type, offers.map { it.externalProductId }) }) { answer ->
                    object : Listener<List<BillingProductDetail>>(answer) {
                        override fun productDetailsResult(productDetails: List<BillingProductDetail>) {
                            answer.complete(productDetails)
                        }
                    }
                }
            }
        return domain.copy(offers = domain.offers.map { offer ->
            if (offer.offerType == OfferType.FREE) offer
            else details.firstOrNull { it.productId2 == offer.externalProductId }.let {
                offer.copy(billing = CatalogOfferDomain.Billing(it, it?.formattedPrice))
            }
        })
    }

    /**
     * Buys the product in the store. Only a purchase of this very product counts; a cancelled or
     * failed flow throws.
     */
    suspend fun purchase(act: Activity, detail: BillingProductDetail): BillingPurchase =
        awaitBilling({ billing.purchase(act, detail) }) { answer ->
            object : Listener<BillingPurchase>(answer) {
                override fun purchasesResult(purchases: List<BillingPurchase>) {
                    purchases.firstOrNull { it.getExternalProductId() == detail.productId2 }?.let { answer.complete(it) }
                }
            }
        }

    /** Records the bought enrollment with the server, then acknowledges the purchase to the store. */
    suspend fun upsertPaidEnrollmentToQueryBackend(purchase: BillingPurchase) {
        remoteDataSource.upsert(bearerToken, CatalogRemoteDataSource.UpsertTransaction(purchase.getPurchaseToken(), purchase.getExternalProductId()))
        if (!purchase.isAcknowledged()) billing.acknowledgePurchase(purchase.getPurchaseToken())
    }

    /** A free offer has no store transaction, so a new random id stands in for one. */
    suspend fun upsertFreeEnrollmentToQueryBackend(externalProductId: String) {
        remoteDataSource.upsert(bearerToken, CatalogRemoteDataSource.UpsertTransaction(UUID.randomUUID().toString(), externalProductId))
    }

    /** Grants again, on this account, an enrollment the store says was bought. */
    suspend fun upsertPurchase(purchase: BillingPurchase) {
        remoteDataSource.restorePurchase(bearerToken, CatalogRemoteDataSource.UpsertTransaction(purchase.getPurchaseToken(), purchase.getExternalProductId()))
    }

    inner class Purchases {
        suspend fun queryAll(): List<BillingPurchase> =
            GooglePlayBillingProductType.entries.flatMap { type ->
                awaitBilling<List<BillingPurchase>>({ billing.queryPurchases(type) }) { answer ->
                    object : Listener<List<BillingPurchase>>(answer) {
                        override fun purchasesResult(purchases: List<BillingPurchase>) {
                            answer.complete(purchases)
                        }
                    }
                }
            }
    }
}
