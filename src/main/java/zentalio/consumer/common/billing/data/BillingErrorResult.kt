/*
 * Describes a failed billing call: the response, plus optional product ids, product detail and
 * debug text.
 */
package zentalio.consumer.common.billing.data

data class BillingErrorResult(
    val response: BillingResponse,
    val productIds: List<String> = emptyList(),
    val productDetails: BillingProductDetail? = null,
    val debugMsg: String? = null,
)
