/*
 * Declares the billing operations and the Listener interface through which their outcomes come
 * back. No operation returns a value. Results, acknowledgements and errors arrive on Listener
 * methods instead. purchase and acknowledgePurchase suspend, while start and both queries do not.
 */
package zentalio.consumer.common.billing.google

import android.app.Activity
import zentalio.consumer.common.billing.data.BillingErrorResult
import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.billing.data.BillingPurchase
import zentalio.consumer.common.billing.data.GooglePlayBillingProductType
import zentalio.consumer.common.network.iap.OfferType

/** Google Play billing; results reach the registered [Listener]s. */
interface GooglePlayBillingWrapper {
    interface Listener {
        fun billingError(result: BillingErrorResult)

        fun acknowledgeSuccess()

        fun acknowledgeError(result: BillingErrorResult)

        fun purchasesResult(purchases: List<BillingPurchase>)

        fun productDetailsResult(productDetails: List<BillingProductDetail>)
    }

    fun start()

    fun queryPurchases(productType: GooglePlayBillingProductType)

    suspend fun purchase(activity: Activity, detail: BillingProductDetail)

    /**
     * Takes a nullable token, so callers may pass null.
     */
    suspend fun acknowledgePurchase(purchaseToken: String?)

    fun queryProductDetails(offerType: OfferType, productIds: List<String>)
}
