package zentalio.consumer.common.repositories.products

import javax.inject.Inject
import zentalio.consumer.common.network.product.ProductResponse
import zentalio.consumer.common.network.product.ProductService

class ProductsRepository @Inject constructor(
    internal val remoteDataSource: ProductService,
    internal val localDataSource: ProductsLocalDataSource,
) {
    /** The site's products, fetched and kept as the latest list. */
    suspend fun getProducts(siteId: String): List<ProductResponse> = getProductsAndStore(siteId)
}
