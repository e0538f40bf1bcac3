package zentalio.consumer.common.billing.data

import com.android.billingclient.api.BillingClient

/** The product types purchases are queried by; [value] is the BillingClient name. */
enum class GooglePlayBillingProductType(val value: String) {
    INAPP(BillingClient.ProductType.INAPP),
    SUBS(BillingClient.ProductType.SUBS),
}
