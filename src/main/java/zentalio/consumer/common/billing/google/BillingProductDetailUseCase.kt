/*
 * Wraps a Play Billing ProductDetails in BillingProductDetailImpl together with the
 * ResourceProvider. The rest of the code then sees the BillingProductDetail interface instead of
 * the library type.
 */
package zentalio.consumer.common.billing.google

import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.billing.data.BillingProductDetailImpl
import zentalio.consumer.common.resource.ResourceProvider

class BillingProductDetailUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    fun toBillingProductDetail(details: ProductDetails): BillingProductDetail =
        BillingProductDetailImpl(details, resourceProvider)
}
