package zentalio.consumer.common.network.search

/**
 * Search within a product.
 */
interface SearchService
