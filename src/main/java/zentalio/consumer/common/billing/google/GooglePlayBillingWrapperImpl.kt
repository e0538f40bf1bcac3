/*
 * Wraps the Play Billing client so the rest of the app sees purchase, product-detail and
 * acknowledgement outcomes as callbacks on registered listeners rather than raw client results.
 * The client is created once on the first start() and reconnected on every start(), so start()
 * must run before any other method touches the lateinit client. Each query casts the wrapper to
 * BillingClientWrapperImpl to reach the raw client and passes its answer through
 * handleBillingResult. That method is the shared gate: an Ok result returns true so the caller can
 * emit data, and anything else is sent to every listener as billingError.
 */
package zentalio.consumer.common.billing.google

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import zentalio.consumer.common.billing.data.BillingErrorResult
import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.billing.data.BillingProductDetailImpl
import zentalio.consumer.common.billing.data.BillingResponse
import zentalio.consumer.common.billing.data.GooglePlayBillingProductType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.iap.OfferType
import zentalio.consumer.common.observable.BaseObservableImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Uses the converter only for mapping product details; launchBillingFlow runs on ioDispatcher and
 * acknowledgePurchase on mainDispatcher.
 */
class GooglePlayBillingWrapperImpl(
    private val converter: GooglePlayBillingWrapperConverter,
    private val billingClientUseCase: BillingClientUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : BaseObservableImpl<GooglePlayBillingWrapper.Listener>(), GooglePlayBillingWrapper {

    /**
     * Assigned only inside start(); calling any query, purchase or acknowledge first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClientUseCase.BillingClientWrapper
    /**
     * A single listener instance is handed to the client at creation, so purchase-flow updates
     * take the same path as queryPurchases results.
     */
    private val listener = PurchasesUpdatedListener { result, purchases -> onPurchasesResult(result, purchases) }
    /**
     * Keeps repeated start() calls on the same client and listener, while the connection below is
     * still retried each time.
     */
    private var started = false

    override fun start() {
        if (!started) {
            billingClient = billingClientUseCase.createBillingClient(listener)
            started = true
        }
        // Billing client doesn't reconnect automatically. So need to connect everytime start is called.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup result carries no product ids; a failed setup reaches listeners as
                // billingError, and a successful one emits nothing.
                handleBillingResult(billingResult, emptyList())
            }

            override fun onBillingServiceDisconnected() {
                // Reconnection happens on the next start() call
            }
        })
    }

    /**
     * Returns at once; current purchases arrive later through onPurchasesResult, so callers
     * observe them only via purchasesResult or billingError.
     */
    override fun queryPurchases(productType: GooglePlayBillingProductType) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType.value)
            .build()
        // Precondition: the wrapper from BillingClientUseCase must be BillingClientWrapperImpl,
        // otherwise the cast throws ClassCastException.
        val impl = billingClient as BillingClientUseCase.BillingClientWrapperImpl

        val callback = PurchasesResponseListener { result, purchases -> onPurchasesResult(result, purchases) }
        impl.client.queryPurchasesAsync(params, callback)
    }

    /**
     * Only launches the flow; the purchase itself comes back later through the
     * PurchasesUpdatedListener, not through this function's return.
     */
    override suspend fun purchase(activity: Activity, detail: BillingProductDetail) {

        // Cast to concrete implementation
        val productDetailsImpl = detail as? BillingProductDetailImpl
            ?: run {
                // A detail of any other type only logs and returns, with no listener notified and
                // nothing thrown.
                Logger.logErrorReport("IAP: GooglePlayBillingWrapperImpl.purchase() - CRITICAL: Failed to cast productDetails to BillingProductDetailImpl")
                return
            }

        // Extract ProductDetails from wrapper
        val productDetails = productDetailsImpl.value
        val productType = productDetails.productType
        val productId = productDetails.productId

        // Get the appropriate offer token for the product type
        val offerToken = when (productType) {
            BillingClient.ProductType.SUBS -> {
                // Subscription products use subscription offer details
                val subsOfferDetails = productDetails.subscriptionOfferDetails
                if (subsOfferDetails.isNullOrEmpty()) {
                    Logger.logErrorReport("IAP: BillingProductDetailImpl.offerToken - CRITICAL: No subscription offers available for subscription product: $productId")
                    throw IllegalStateException("No subscription offers available for product: $productId")
                }
                // Only the offer at index 0 of the list Play returns is used; any further offers
                // for the product are ignored.
                val token = subsOfferDetails[0].offerToken
                if (token.isEmpty()) {
                    Logger.logErrorReport("IAP: BillingProductDetailImpl.offerToken - CRITICAL: First subscription offer has null/empty token for product: $productId")
                    throw IllegalStateException("Invalid subscription offer token for product: $productId")
                }
                token
            }
            BillingClient.ProductType.INAPP -> {
                // One-time purchase products use one-time purchase offer details
                val offerDetails = productDetails.oneTimePurchaseOfferDetails
                if (offerDetails == null) {
                    Logger.logErrorReport("IAP: BillingProductDetailImpl.offerToken - CRITICAL: No one-time purchase offer details available for product: $productId")
                    throw IllegalStateException("No one-time purchase offer details available for product: $productId")
                }
                val token = offerDetails.offerToken
                if (token.isNullOrEmpty()) {
                    Logger.logErrorReport("IAP: BillingProductDetailImpl.offerToken - CRITICAL: One-time purchase offer has null/empty token for product: $productId")
                    throw IllegalStateException("Invalid one-time purchase offer token for product: $productId")
                }
                token
            }
            else -> {
                Logger.logErrorReport("IAP: BillingProductDetailImpl.offerToken - CRITICAL: Unsupported product type: $productType for product: $productId")
                throw IllegalStateException("Unsupported product type: $productType for product: $productId")
            }
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The display name, not the product id, is passed as skuIds, so a launch failure reports
        // the name in BillingErrorResult.productIds.
        withContext(ioDispatcher) {
            val impl = billingClient as BillingClientUseCase.BillingClientWrapperImpl
            val result = impl.client.launchBillingFlow(activity, billingFlowParams)
            val success = handleBillingResult(result, listOf(productDetails.name))

            // True only means the flow opened; a cancelled or failed purchase arrives later
            // through onPurchasesResult.
            if (success) {
                Logger.logDebug("IAP: GooglePlayBillingWrapperImpl.purchase() - Billing flow launched successfully")
            } else {
                Logger.logErrorReport("IAP: GooglePlayBillingWrapperImpl.purchase() - Billing flow failed to launch")
            }
        }
    }

    override suspend fun acknowledgePurchase(purchaseToken: String?) {
        // A null token throws IllegalArgumentException before any billing call, and no listener is
        // told.
        requireNotNull(purchaseToken) { "Purchase token must be set" }

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // The outcome is reported asynchronously through responseListener, which routes to
        // handleAcknowledgeResult.
        withContext(mainDispatcher) {
            val responseListener = AcknowledgePurchaseResponseListener { result ->
                handleAcknowledgeResult(this@GooglePlayBillingWrapperImpl, result)
            }
            // Only synchronous exceptions, including a failed cast, land in the catch; failures
            // the client reports in its callback go through handleAcknowledgeResult.
            try {
                val impl = billingClient as BillingClientUseCase.BillingClientWrapperImpl
                impl.client.acknowledgePurchase(params, responseListener)
            } catch (e: Exception) {
                // Manually notify listeners of acknowledgement errors
                val errorResult = BillingErrorResult(
                    response = BillingResponse.Error,
                    debugMsg = e.message ?: "Unexpected Acknowledge Error"
                )
                for (listener in listeners) {
                    listener.acknowledgeError(errorResult)
                }
            }
        }
    }

    /**
     * Reports to listeners directly instead of through handleBillingResult, so acknowledgement
     * failures come as acknowledgeError and never as billingError.
     */
    private fun handleAcknowledgeResult(
        impl: GooglePlayBillingWrapperImpl,
        result: BillingResult
    ) {

        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                for (listener in impl.listeners) {
                    listener.acknowledgeSuccess()
                }
            }

            else -> {
                // Notify listeners of acknowledgement failures
                val billingResponse =
                    GooglePlayBillingWrapperConverter.mapResponseCode(result.responseCode)
                // No product ids are attached; only the mapped response and the client's debug
                // message reach listeners.
                val errorResult = BillingErrorResult(
                    billingResponse,
                    debugMsg = result.debugMessage
                )
                for (listener in impl.listeners) {
                    listener.acknowledgeError(errorResult)
                }
            }
        }
    }

    /**
     * A single offerType applies to every id; for example, SUBSCRIPTION with ids a and b builds
     * two SUBS products, and FREE builds them as INAPP.
     */
    override fun queryProductDetails(
        offerType: OfferType,
        productIds: List<String>
    ) {
        // Need to pick the product type for google play up front (SUBS or INAPP)

        val products = productIds.map { skuId ->
            val playBillingProductType = when (offerType) {
                OfferType.FREE, OfferType.ONE_TIME -> BillingClient.ProductType.INAPP
                OfferType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
                // UNKNOWN still sends the query, logged as an error and treated as INAPP.
                OfferType.UNKNOWN -> {
                    Logger.logErrorReport("Failed to convert '$offerType' to Billing ProductType  in IAP flow")
                    BillingClient.ProductType.INAPP
                }
            }

            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuId)
                .setProductType(playBillingProductType)
                .build()
        }

        // The builder stays unbuilt until it is passed to queryProductDetailsAsync below.
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
            setProductList(products)
        }

        val impl: BillingClientUseCase.BillingClientWrapperImpl =
            billingClient as BillingClientUseCase.BillingClientWrapperImpl
        impl.client.queryProductDetailsAsync(
            queryProductDetailsParams.build(),
            ProductDetailsResponseListener { result, productDetailsList ->
                if (handleBillingResult(result, productIds)) {
                    val details = productDetailsList.map { converter.billingProductDetailUseCase.toBillingProductDetail(it) }
                    for (listener in listeners) listener.productDetailsResult(details)
                }
            }
        )
    }

    /**
     * Shared by start, purchase and both queries; skuIds is only used to label the error sent to
     * listeners.
     */
    fun handleBillingResult(billingResult: BillingResult?, skuIds: List<String>): Boolean {
        // A null result logs and returns false without notifying any listener.
        if (billingResult == null) {
            Logger.logErrorReport("IAP: handleBillingResult() - BillingResult is null!")
            return false
        }

        val successResponseCode =
            GooglePlayBillingWrapperConverter.mapResponseCode(billingResult.responseCode)

        Logger.logDebug(
            "IAP: handleBillingResult() - Response: " +
                    "$successResponseCode (code: ${billingResult.responseCode}), " +
                    "debugMessage: ${billingResult.debugMessage}"
        )

        if (successResponseCode == BillingResponse.Ok) {
            Logger.logDebug("IAP: handleBillingResult() - Billing operation successful")
            return true
        }

        // Every failure is logged as an error report, and each listener then gets the same
        // BillingErrorResult.
        Logger.logErrorReport("IAP: handleBillingResult() - Billing operation failed with response: $successResponseCode, debugMessage: ${billingResult.debugMessage}")

        val billingErrorResult = BillingErrorResult(
            response = successResponseCode,
            productIds = skuIds,
            debugMsg = billingResult.debugMessage
        )

        for (listener in listeners) {
            Logger.logDebug("IAP: handleBillingResult() - Notifying listener about error: $successResponseCode")
            listener.billingError(billingErrorResult)
        }
        return false
    }

    /** Purchases from a purchase flow or a query; a failed result goes to billingError instead. */
    private fun onPurchasesResult(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Purchases are converted and emitted only when the result is Ok; a null list is passed to
        // convertPurchases unchanged.
        if (handleBillingResult(billingResult, emptyList())) {
            val converted = GooglePlayBillingWrapperConverter.convertPurchases(purchases)
            for (listener in listeners) listener.purchasesResult(converted)
        }
    }
}
