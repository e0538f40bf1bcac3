package zentalio.consumer.common.network.site

import retrofit2.http.GET
import zentalio.consumer.common.network.site.response.SiteResponse

interface SiteService {
    /**
     * The sites of the signed-in member.
     */
    @GET("api/mobile/v2/sites")
    suspend fun getSites(): List<SiteResponse>
}
