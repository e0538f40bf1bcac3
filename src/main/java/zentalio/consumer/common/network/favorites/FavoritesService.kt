/*
 * Reads, adds and removes a member's favorite lessons within one product; all three calls name the
 * site and the product in the path.
 */
package zentalio.consumer.common.network.favorites

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import zentalio.consumer.common.network.common.response.PostLight

/**
 * Favorite lessons.
 */
interface FavoritesService {
    /**
     * Listing uses the v3 path, while adding and removing use v2.
     */
    @GET("api/mobile/v3/sites/{site_id}/products/{product_id}/favorites")
    suspend fun getFavorites(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
    ): FavoritesResponse

    /**
     * Adding and removing share one path and differ only in HTTP method; both return the affected
     * lesson.
     */
    @POST("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/favorites")
    suspend fun addFavorite(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
    ): FavoriteResponse

    @DELETE("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/favorites")
    suspend fun removeFavorite(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
    ): FavoriteResponse
}
