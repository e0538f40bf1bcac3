package zentalio.consumer.common.billing.data

/** A store product as the catalog shows and buys it. */
interface BillingProductDetail {
    val productId2: String
    val formattedPrice: String
    val productType2: ProductType
}
