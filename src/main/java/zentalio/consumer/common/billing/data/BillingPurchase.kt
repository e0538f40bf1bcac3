package zentalio.consumer.common.billing.data

/** A purchase the store reports for this account. */
interface BillingPurchase {
    fun getExternalProductId(): String

    fun isAcknowledged(): Boolean

    fun getPurchaseToken(): String
}
