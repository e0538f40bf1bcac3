/*
 * Suspending POST that marks one push notification as opened. The site ID and notification ID are
 * filled into path segments, and no request body is sent.
 */
package zentalio.consumer.common.network.notifications

import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsService {
  @POST("/api/mobile/v3/sites/{site_id}/push_notifications/{push_notification_id}/mark_as_opened")
  suspend fun setMarkedAsOpened(
    @Path("site_id") siteId: String,
    @Path("push_notification_id") pushNotificationID: String
  ): SimpleSuccessModel?
}
