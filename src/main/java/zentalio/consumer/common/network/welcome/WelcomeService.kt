/*
 * Retrofit endpoints for a site's welcome content. The screen call returns one object nested under
 * data.page. The carousel call returns the pages as a bare JSON list.
 */
package zentalio.consumer.common.network.welcome

import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.common.network.welcome.response.WelcomeCarouselResponse
import zentalio.consumer.common.network.welcome.response.WelcomeScreenResponse

/**
 * The welcome screen and its carousel.
 */
interface WelcomeService {
    @GET("api/mobile/v3/sites/{site_id}/welcome_screen")
    suspend fun getWelcomeScreen(@Path("site_id") siteId: Long): WelcomeScreenResponse

    /**
     * The site id is taken as a String here and put into the path unchanged.
     */
    @GET("api/mobile/v3/sites/{site_id}/welcome_carousels")
    suspend fun fetchWelcomeCarousels(@Path("site_id") siteId: String): List<WelcomeCarouselResponse>
}
