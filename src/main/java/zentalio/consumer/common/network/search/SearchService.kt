/*
 * Searches a product's lessons by text, sending the term as the search query parameter on the
 * product's posts path.
 */
package zentalio.consumer.common.network.search

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import zentalio.consumer.common.network.common.response.PostLight

/**
 * Search within a product.
 */
interface SearchService {
    /**
     * Results are lightweight PostLight items, not full Post details.
     */
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/posts")
    suspend fun searchLessons(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Query("search") query: String,
    ): List<PostLight>
}
