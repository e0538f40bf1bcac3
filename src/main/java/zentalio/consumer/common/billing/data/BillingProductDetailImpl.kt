/*
 * Wraps a Play Billing ProductDetails as a BillingProductDetail. It passes the product id through,
 * maps the product type and builds a display price, with the localized period text coming from
 * resourceProvider.
 */
package zentalio.consumer.common.billing.data

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

data class BillingProductDetailImpl(
    val value: ProductDetails,
    private val resourceProvider: ResourceProvider
) : BillingProductDetail {

    override val productId2: String
        get() = value.productId

    override val formattedPrice: String
        get() {
            // A one-time purchase price, when present, takes precedence over any subscription
            // price.
            val price = value.oneTimePurchaseOfferDetails?.formattedPrice
            if (price != null) {
                return price
            }
            // Otherwise the price is taken from the first pricing phase of the first subscription
            // offer, followed by "/" and the text for its ISO 8601 billing period. For example,
            // "$4.99" with "P1M" gives "$4.99/" plus the month string, and "P3M" uses x_months
            // with 3. Periods not listed here leave nothing after the slash.
            return value.subscriptionOfferDetails?.get(0)?.pricingPhases
                ?.pricingPhaseList?.get(0)?.formattedPrice +
                    "/" +
                    when (value.subscriptionOfferDetails?.get(0)?.pricingPhases
                        ?.pricingPhaseList?.get(0)
                        ?.billingPeriod) {
                        "P1W" -> resourceProvider.getStringById(R.string.week)
                        "P1M" -> resourceProvider.getStringById(R.string.month)
                        "P2M" -> resourceProvider.formatStringWithInt(R.string.x_months, 2)
                        "P3M" -> resourceProvider.formatStringWithInt(R.string.x_months, 3)
                        "P6M" -> resourceProvider.formatStringWithInt(R.string.x_months, 6)
                        "P1Y" -> resourceProvider.getStringById(R.string.year)
                        else -> ""
                    }
        }

    /**
     * Product type strings other than INAPP and SUBS map to UNKNOWN.
     */
    override val productType2: ProductType
        get() = when (value.productType) {
            BillingClient.ProductType.INAPP -> ProductType.IN_APP
            BillingClient.ProductType.SUBS -> ProductType.SUBSCRIPTIONS
            else -> ProductType.UNKNOWN
        }

    companion object {
    }
}
