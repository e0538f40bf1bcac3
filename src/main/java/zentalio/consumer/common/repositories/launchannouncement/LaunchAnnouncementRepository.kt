/*
 * Forwards the launch announcement request for a site and returns the raw Retrofit Response. The
 * caller must check isSuccessful and a possibly null body itself.
 */
package zentalio.consumer.common.repositories.launchannouncement

import javax.inject.Inject
import retrofit2.Response
import zentalio.consumer.common.network.launchannouncement.LaunchAnnouncementResponse
import zentalio.consumer.common.network.launchannouncement.LaunchAnnouncementService

class LaunchAnnouncementRepository @Inject constructor(
    private val launchAnnouncementService: LaunchAnnouncementService,
) {
    suspend fun getLaunchAnnouncement(siteId: String): Response<LaunchAnnouncementResponse> =
        launchAnnouncementService.getLaunchAnnouncement(siteId)
}
