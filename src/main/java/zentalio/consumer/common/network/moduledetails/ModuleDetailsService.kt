/*
 * Fetches every module of a product, each with its lessons, as a bare JSON array decoded into
 * ModuleDetails.
 */
package zentalio.consumer.common.network.moduledetails

import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.moduledetails.repo.ModuleDetails

/**
 * A module with its lessons.
 */
interface ModuleDetailsService {
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/categories_posts")
    suspend fun getModules(@Path("site_id") siteId: Long, @Path("product_id") productId: Long): List<ModuleDetails>
}
