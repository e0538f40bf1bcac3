package zentalio.consumer.common.network.announcements

import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.announcements.repo.AnnouncementResponse

/**
 * Product announcements.
 */
interface AnnouncementsService {
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/announcements")
    suspend fun getAnnouncements(@Path("site_id") siteId: Long, @Path("product_id") productId: Long): List<AnnouncementResponse>

    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/announcements/{id}")
    suspend fun getAnnouncement(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("id") id: Long,
    ): AnnouncementResponse
}
