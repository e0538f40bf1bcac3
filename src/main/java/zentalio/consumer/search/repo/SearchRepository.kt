package zentalio.consumer.search.repo

import javax.inject.Inject
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.common.network.product.ProductService
import zentalio.consumer.common.network.product.ProductType
import zentalio.consumer.common.network.search.SearchService

class SearchRepository @Inject constructor(
    private val searchService: SearchService,
    private val productService: ProductService
) {
    /** The lessons of one product that match the query. */
    suspend fun searchLessons(siteId: Long, productId: Long, query: String): List<PostLight> =
        searchService.searchLessons(siteId, productId, query)

    /** The ids of the site's courses, for a search with no product. */
    suspend fun getCourseIds(siteId: Long): List<Long> =
        productService.getProducts(siteId.toString())
            .filter { it.productType == ProductType.COURSE || it.productType == ProductType.PRODUCT }
            .map { it.id }
}
