/*
 * Turns the data payload of a Firebase RemoteMessage into a PushNotificationPojo and reports its
 * receipt to analytics. Title, body and url feed the displayed notification, while a fixed set of
 * payload keys is copied into the map data. The type is resolved through PushNotificationType to
 * pick a tag and an analytics group. Tracking runs after the object is built and reads its values
 * back from that map. A failure there is logged without affecting the returned object.
 */
package zentalio.consumer.pushnotif.core.domain

import com.google.firebase.messaging.RemoteMessage

import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.pushnotif.core.analytics.PushNotificationAnalytics
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo

class FcmMessageProcessorUseCase @Inject constructor(
    private val analytics: PushNotificationAnalytics,
) {
    fun toPushNotificationPojo(remoteMessage: RemoteMessage): PushNotificationPojo? {
        // Only the data payload is read; a message with no data entries yields null, which the
        // caller treats as nothing to handle.
        if (remoteMessage.data.isEmpty()) return null
        val fcmData = remoteMessage.data
        val customNotificationObject =
            PushNotificationPojo.CustomNotificationObject().apply {
                url = fcmData["url"]
                title = fcmData["title"]
                body = fcmData["body"]
            }

        return PushNotificationPojo().apply {
            // nextInt(89999) gives 0 to 89998, so the ID is a five-digit string from "10000" to
            // "99998", random rather than taken from the payload.
            pushNotificationUUID = "".plus(Random().nextInt(89999) + 10000)
            notification = customNotificationObject
            // Every listed key is present, with an empty string when the payload lacks it, except
            // push_notification_id, which is added only when sent.
            mapData =
                buildMap {
                    // Push notification type should be a part of FCM payload
                    put("notification_type", fcmData["notification_type"] ?: "")
                    put("action_url", fcmData["action_url"] ?: "")
                    put("url", fcmData["url"] ?: "")
                    put("post_id", fcmData["post_id"] ?: "")
                    put("path", fcmData["path"] ?: "")
                    put("comment_id", fcmData["comment_id"] ?: "")
                    put("announcement_id", fcmData["announcement_id"] ?: "")
                    put("comment_parent_id", fcmData["comment_parent_id"] ?: "")
                    put("screen_id", fcmData["screen_id"] ?: "")
                    // Product and community IDs stand in for each other: a payload with only
                    // community_id "7" gets "7" under both keys.
                    put("product_id", fcmData["product_id"] ?: fcmData["community_id"] ?: "")
                    put("community_id", fcmData["community_id"] ?: fcmData["product_id"] ?: "")
                    put("site_id", fcmData["site_id"] ?: "")
                    fcmData["push_notification_id"]?.let { put("push_notification_id", it) }
                }
            // 48 hours is 172,800,000 ms added to the current time.
            expirationTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(48)

            // Uses the raw payload value, so a missing type maps to ZentalioDefault; an unmatched
            // type leaves the tag null.
            pushNotificationTag = PushNotificationType.fromNotificationType(fcmData["notification_type"])?.pushNotificationTagInt

            // A missing type resolves to ZentalioDefault and an unmatched type to null, and both
            // land in "BMA". A type like "community_post" falls through to the prefix rule and
            // gives "COMMUNITY".
            groupTypeForAnalytics =
                when (PushNotificationType.fromNotificationType(fcmData["notification_type"])) {
                    PushNotificationType.VibelyCommunity -> "COMMUNITY"
                    PushNotificationType.ProductReplyComment, PushNotificationType.ProductAnnouncements -> "PRODUCT"
                    else -> "BMA"
                }
        }.also { pushNotificationPojo ->
            try {
                // If the map data reads back as null, tracking is skipped and the object is
                // returned unchanged.
                val mapData = pushNotificationPojo.getMapData() ?: return pushNotificationPojo
                val type = mapData["notification_type"] as? String ?: ""
                val siteId = mapData["site_id"] as? String
                val productId = mapData["product_id"] as? String
                val communityId = mapData["community_id"] as? String
                val postId = mapData["post_id"] as? String
                val group = pushNotificationPojo.groupTypeForAnalytics
                analytics.trackReceived(
                    eventName = "push_notification_received",
                    type = type,
                    siteId = siteId,
                    productId = productId,
                    communityId = communityId,
                    postId = postId,
                    productType = group,
                )
            } catch (e: Exception) {
                // Catching here keeps an analytics failure from discarding an otherwise complete
                // notification object.
                Logger.logErrorReport("Error logging notification analytics", e)
            }
        }
    }
}
