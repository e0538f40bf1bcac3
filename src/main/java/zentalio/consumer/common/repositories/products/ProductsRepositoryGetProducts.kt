/*
 * Fetches a site's products from the remote source, saves that list locally, then returns the same
 * list.
 */
package zentalio.consumer.common.repositories.products

import zentalio.consumer.common.network.product.ProductResponse

internal suspend fun ProductsRepository.getProductsAndStore(siteId: String): List<ProductResponse> {
    val networkList = remoteDataSource.getProducts(siteId)
    localDataSource.saveProductResponseList(networkList)
    return networkList
}
