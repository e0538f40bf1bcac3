/*
 * Fetches the cookies that open a site's community; the site id goes in the path as a String.
 */
package zentalio.consumer.common.network.community

import retrofit2.http.GET
import retrofit2.http.Path

interface CommunityService {
    @GET("api/mobile/v3/sites/{site_id}/community/access_cookies")
    suspend fun getCommunityAccessCookies(@Path("site_id") siteId: String): CommunityAccessCookiesResponse
}
