/*
 * Lists a site's products as a bare JSON array, with the site id passed as a string.
 */
package zentalio.consumer.common.network.product

import retrofit2.http.GET
import retrofit2.http.Path

interface ProductService {
    @GET("api/mobile/v3/sites/{site_id}/products")
    suspend fun getProducts(@Path("site_id") siteId: String): List<ProductResponse>
}
