/*
 * Translates Google Play Billing library results into the app's own billing types. Integer
 * response codes map onto BillingResponse values, and Purchase lists become BillingPurchaseImpl
 * records holding a product id, purchase token and acknowledgement flag. Both functions sit in the
 * companion object, so callers use them without building an instance.
 */
package zentalio.consumer.common.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import zentalio.consumer.common.billing.data.BillingPurchaseImpl
import zentalio.consumer.common.billing.data.BillingResponse
import zentalio.consumer.common.logging.Logger

class GooglePlayBillingWrapperConverter(
    val billingProductDetailUseCase: BillingProductDetailUseCase,
) {
    companion object {
        /**
         * Any code not listed falls back to UnknownError instead of throwing, so every Int gets a
         * result.
         */
        fun mapResponseCode(code: Int): BillingResponse =
            when (code) {
                BillingClient.BillingResponseCode.OK -> BillingResponse.Ok
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> BillingResponse.DeveloperError
                BillingClient.BillingResponseCode.ERROR -> BillingResponse.Error
                BillingClient.BillingResponseCode.USER_CANCELED -> BillingResponse.UserCancelled
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingResponse.FeatureNotSupport
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingResponse.ServiceUnavailable
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> BillingResponse.ItemUnavailable
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingResponse.ItemAlreadyOwned
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingResponse.ItemNotOwned
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingResponse.BillingUnavailable
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> BillingResponse.ServiceDisconnected
                BillingClient.BillingResponseCode.NETWORK_ERROR -> BillingResponse.NetworkError
                else -> BillingResponse.UnknownError
            }

        /**
         * A null list is reported and treated as no purchases, so callers always receive a
         * non-null list.
         */
        fun convertPurchases(purchases: List<Purchase>?): List<BillingPurchaseImpl> {
            if (purchases == null) {
                Logger.logErrorReport("Unexpected null list of purchases")
                return emptyList()
            }

            return purchases.mapNotNull { purchase ->
                // Get first product id
                val productIds = purchase.products
                // Only the first product is kept, so a purchase with products A and B yields one
                // record for A and nothing for B.
                val firstProductId = productIds.firstOrNull()
                if (firstProductId == null) {
                    Logger.logErrorReport("Unexpected empty list of products within purchase transaction.")
                    // Returning null drops just this purchase from the result, while the rest of
                    // the list is still converted.
                    return@mapNotNull null
                }

                val token = purchase.purchaseToken
                val acknowledged = purchase.isAcknowledged
                BillingPurchaseImpl(firstProductId, token, acknowledged)
            }
        }
    }

}
