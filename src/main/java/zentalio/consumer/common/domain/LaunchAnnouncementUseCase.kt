/*
 * Copies the title, app name, store URL, description and logo URL from a launch announcement
 * response's data into a LaunchAnnouncementDomain.
 */
package zentalio.consumer.common.domain

import javax.inject.Inject
import zentalio.consumer.common.network.launchannouncement.LaunchAnnouncementResponse

class LaunchAnnouncementUseCase @Inject constructor() {
    fun toDomain(response: LaunchAnnouncementResponse): LaunchAnnouncementDomain = with(response.data) {
        LaunchAnnouncementDomain(title, appName, storeUrl, description, appLogoUrl)
    }
}
