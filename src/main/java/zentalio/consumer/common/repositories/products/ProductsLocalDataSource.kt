package zentalio.consumer.common.repositories.products

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.network.product.ProductResponse

/** The products last fetched, kept for the life of the process. */
@Singleton
class ProductsLocalDataSource @Inject constructor() {
    var productResponseList: List<ProductResponse> = emptyList()
        private set

    fun saveProductResponseList(list: List<ProductResponse>) {
        productResponseList = list
    }
}
