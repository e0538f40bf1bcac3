package zentalio.consumer.common.network.redirect

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RedirectService {
    /**
     * The purchase page for a product; params carry product_id and, when set, locked_post_id and
     * locked_category_id.
     */
    @GET("api/mobile/v3/upgrade_redirect")
    suspend fun getRedirect(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): RedirectResponse
}
