package zentalio.consumer.common.billing.data

/** How a store product is sold. */
enum class ProductType {
    IN_APP,
    SUBSCRIPTIONS,
    UNKNOWN,
}
