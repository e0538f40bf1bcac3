/*
 * Declares the JSON shape of an announcement, whose fields Moshi maps from the names in @Json.
 * Also holds a repository whose two suspend calls pass the site id, product id and, for a single
 * announcement, its id straight to AnnouncementsService.
 */
package zentalio.consumer.announcements.repo

import com.squareup.moshi.Json
import javax.inject.Inject
import zentalio.consumer.common.network.announcements.AnnouncementsService

/** An announcement of a product as the server sends it; [body] is html. */
data class AnnouncementResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "shortBody") val shortBody: String,
    @Json(name = "date") val date: String,
)

class AnnouncementsRepository @Inject constructor(private val service: AnnouncementsService) {
    /**
     * No caching or mapping is done here; an exception from the service reaches
     * AnnouncementsViewModel.load, which reports it as an error.
     */
    suspend fun getAnnouncements(siteId: Long, productId: Long) = service.getAnnouncements(siteId, productId)

    suspend fun getAnnouncement(siteId: Long, productId: Long, id: Long) = service.getAnnouncement(siteId, productId, id)
}
