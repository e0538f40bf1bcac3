/*
 * Holds a purchase's external product id, token and acknowledgement flag, all fixed at
 * construction, and returns them through the BillingPurchase getters.
 */
package zentalio.consumer.common.billing.data

data class BillingPurchaseImpl(
    private val externalProductId: String,
    private val purchaseToken: String,
    private val isAcknowledged: Boolean
) : BillingPurchase {
    override fun getExternalProductId(): String {
        return externalProductId
    }

    override fun isAcknowledged(): Boolean {
        return isAcknowledged
    }

    override fun getPurchaseToken(): String {
        return purchaseToken
    }
}
