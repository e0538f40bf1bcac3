package zentalio.consumer.iap.catalog.single

/**
 * A course the offer gives access to.
 */
data class Product(val title: String)
