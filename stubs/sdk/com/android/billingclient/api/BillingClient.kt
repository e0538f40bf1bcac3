// Stand-in for Google Play Billing's BillingClient: connects locally, answers every purchase flow unpaid; only tests may seed purchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.Locale

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        /**
         * Does nothing here, and build does not require it, unlike Play Billing, whose build
         * throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient =
            BillingClient(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    @Volatile
    var isReady = false
        private set

    /**
     * Ready at once, with the setup listener called on this thread before startConnection returns;
     * Play Billing binds to the store service and reports setup later, asynchronously.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
    }

    fun endConnection() {
        isReady = false
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        if (!isReady) return responseListener.onQueryPurchasesResponse(disconnected(), emptyList())
        val owned = synchronized(purchases) { purchases[params.productType].orEmpty().toList() }
        responseListener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), owned)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) {
        if (!isReady) return responseListener.onProductDetailsResponse(disconnected(), emptyList())
        // Every requested id gets details, made up by defaultListing when no test seeded it; Play
        // Billing leaves out products the store does not know.
        val details = params.productList.map { product ->
            val (name, price) = synchronized(catalog) { catalog[product.productId] } ?: defaultListing(product.productId)
            ProductDetails.of(product.productId, product.productType, name, price)
        }
        responseListener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), details)
    }

    /** No payment can be made here: every flow ends as cancelled, with no purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        if (!isReady) disconnected()
        else BillingResult(BillingResponseCode.USER_CANCELED, "Payments are not available in this build")

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        if (!isReady) return responseListener.onAcknowledgePurchaseResponse(disconnected())
        val purchase = synchronized(purchases) {
            purchases.values.flatten().firstOrNull { it.purchaseToken == params.purchaseToken }
        }
        purchase?.isAcknowledged = true
        responseListener.onAcknowledgePurchaseResponse(
            if (purchase != null) BillingResult(BillingResponseCode.OK, "")
            else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token")
        )
    }

    private fun disconnected() = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first")

    companion object {
        private val purchases = HashMap<String, List<Purchase>>()
        private val catalog = HashMap<String, Pair<String, String>>()

        // The context is ignored here, unlike Play Billing, whose builder keeps it to reach the
        // store service.
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Tests only: the purchases queryPurchasesAsync reports for [productType]. */
        @JvmStatic
        fun testSetPurchases(productType: String, owned: List<Purchase>) {
            synchronized(purchases) { purchases[productType] = owned.toList() }
        }

        /** Tests only: the name and formatted price the store lists for [productId]. */
        @JvmStatic
        fun testSetProduct(productId: String, name: String, formattedPrice: String) {
            synchronized(catalog) { catalog[productId] = name to formattedPrice }
        }

        /** Name from the id's words ("pro_plan" -> "Pro plan"); price 0.99 to 19.99 dollars, fixed per id. */
        private fun defaultListing(productId: String): Pair<String, String> {
            val words = productId.split('_', '-', '.').filter { it.isNotEmpty() }.joinToString(" ")
            val name = words.replaceFirstChar { it.titlecase(Locale.ROOT) }
            return name to "$${Math.floorMod(productId.hashCode(), 20)}.99"
        }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

/** A completed purchase; built only by tests and handed to [BillingClient.testSetPurchases]. */
class Purchase(val products: List<String>, val purchaseToken: String, isAcknowledged: Boolean = false) {
    @Volatile
    var isAcknowledged = isAcknowledged
        internal set
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
