package zentalio.consumer.common.network.launchannouncement

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The announcement shown when the app opens; an empty body when the site has none.
 */
interface LaunchAnnouncementService {
    @GET("api/mobile/v3/sites/{site_id}/launch_announcement")
    suspend fun getLaunchAnnouncement(@Path("site_id") siteId: String): Response<LaunchAnnouncementResponse>
}
