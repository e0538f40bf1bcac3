package zentalio.consumer.pushnotif.processor

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.notifications.NotificationsAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.repo.SiteRepository
import zentalio.consumer.pushnotif.core.NotificationStateManager
import zentalio.consumer.pushnotif.core.analytics.PushNotificationAnalytics
import zentalio.consumer.pushnotif.entry.repo.PushNotificationsRepository
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo
import timber.log.Timber

/**
 * Handles user clicks on push notifications and determines the navigation destination.
 */
class HandleNotificationClickUseCase @Inject constructor(
    private val notificationStateManager: NotificationStateManager,
    private val pushNotificationsRepository: PushNotificationsRepository,
    private val siteRepository: SiteRepository,
    private val analytics: PushNotificationAnalytics,
    private val notificationsAnalytics: NotificationsAnalytics,
    private val determineDestinationUseCase: DetermineDestinationUseCase,
) {
    /**
     * Returns null when the intent lacks "push_notif_id", the ID is empty, no stored notification
     * matches, or any step throws. Failures never propagate to the caller.
     */
    suspend operator fun invoke(intent: Intent): ScreenNavigation.Destination? {
        Timber.d("PushNotificationTag: HandleNotificationClickUseCase()")

        try {
            // Get the unique UUID identifier from intent extras
            val pushNotifUuid = intent.getStringExtra("push_notif_id") ?: return null

            // Find the notification in local database using UUID field
            val notification = if (pushNotifUuid.isNotEmpty()) {
                // Query database by UUID field
                notificationStateManager.pushNotificationDao.getPushNotificationsSync(pushNotifUuid)
            } else null

            // If we can't find the notification in local DB, we can't proceed
            if (notification == null) {
                return null
            }

            // Mark as received locally
            notificationStateManager.sharedPreferences.putString("push_notif_id", pushNotifUuid)
            // DetermineDestinationUseCase removes these keys again once the notification has a
            // data map and a type.
            notificationStateManager.sharedPreferences.putBoolean("push_notif_rec", true)

            // Get site ID and push notification ID from notification data map
            val dataMap = notification.mapData
            val siteId = dataMap?.get("site_id") as? String
            // When the payload has no server ID, the local UUID is sent in its place.
            val serverPushNotificationId = dataMap?.get("push_notification_id") as? String ?: pushNotifUuid

            // Update backend that notification was opened before navigating
            if (dataMap != null && !siteId.isNullOrEmpty()) {
                // Select the site
                siteRepository.changeSelectedSite(siteId)

                // Mark notification as opened on server using the server push notification ID
                try {
                    // This only runs when site_id is present. The site is selected before marking
                    // and before navigation, and a failure here is logged without stopping
                    // navigation.
                    val response = pushNotificationsRepository.setMarkAsOpened(siteId, serverPushNotificationId)
                    // A null success counts as a failure.
                    if (response.success != true) {
                        Logger.logErrorReport(
                            "Failed to mark notification as opened on server. Site ID: $siteId, Server Push Notification ID: $serverPushNotificationId, Status: ${response.message}",
                        )
                    }
                } catch (e: Exception) {
                    // Log but don't block navigation on API failure
                    Logger.logErrorReport(
                        "Error marking notification as opened on server. Site ID: $siteId, Server Push Notification ID: $serverPushNotificationId",
                        throwable = e,
                    )
                }
            }

            // Track the tap
            trackTap(notification)

            // Determine and return navigation destination
            val destination = determineDestinationUseCase(notification)

            return destination

        } catch (e: Exception) {
            Logger.logErrorReport("Error handling notification click", throwable = e)
            return null
        }
    }

    /**
     * Skips all tracking when there is no data map or no site_id. Any exception is swallowed so
     * that tracking never affects the click result.
     */
    private fun trackTap(notification: PushNotificationPojo) {
        try {
            val dataMap = notification.mapData ?: return

            val siteId = dataMap["site_id"] as? String ?: return
            val productId = dataMap["product_id"] as? String
            val communityId = dataMap["community_id"] as? String
            val postId = dataMap["post_id"] as? String
            val notificationType = dataMap["notification_type"] as? String

            // The analytics event is logged only when a type is present. The user-tap event is
            // always sent, with "" as the type when it is absent.
            if (notificationType != null) {
                val bundle = Bundle().apply {
                    putString(Param.NOTIFICATIONS_TYPE.value, notificationType)
                }
                notificationsAnalytics.analytics.logEvent(Event.PUSH_NOTIFICATION_TAPPED, bundle)
            }

            // Track user tap
            analytics.trackUserTap(
                eventName = "user_tapped_pn",
                notificationType = notificationType ?: "",
                siteId = siteId,
                productId = productId,
                communityId = communityId,
                postId = postId,
                postGroup = notification.groupTypeForAnalytics,
            )
        } catch (e: Exception) {
            // Silent failure for tracking - don't block user experience
        }
    }
}
