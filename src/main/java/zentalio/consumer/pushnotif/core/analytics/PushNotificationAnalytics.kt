/*
 * Both public calls send a single event through MyAnalytics, carrying the same six properties that
 * the private builder fills.
 */
package zentalio.consumer.pushnotif.core.analytics

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.impl.Properties

/** Tracks push notifications received and tapped, with the ids their payload names. */
class PushNotificationAnalytics @Inject constructor(
    private val analytics: MyAnalytics,
) {
    /**
     * The caller chooses eventName; this class adds no event name of its own.
     */
    fun trackReceived(
        eventName: String,
        type: String,
        siteId: String?,
        productId: String?,
        communityId: String?,
        postId: String?,
        productType: String,
    ) = analytics.trackEvent(eventName, properties(type, siteId, productId, communityId, postId, productType))

    /**
     * postGroup lands in the product_type property, the same key that trackReceived fills with
     * productType.
     */
    fun trackUserTap(
        eventName: String,
        notificationType: String,
        siteId: String?,
        productId: String?,
        communityId: String?,
        postId: String?,
        postGroup: String,
    ) = analytics.trackEvent(eventName, properties(notificationType, siteId, productId, communityId, postId, postGroup))

    /**
     * The key names are fixed here, so received and tapped events share one schema. Ids may be
     * null and are handed to put unchanged.
     */
    private fun properties(type: String, siteId: String?, productId: String?, communityId: String?, postId: String?, group: String) =
        Properties()
            .put("notification_type", type)
            .put("site_id", siteId)
            .put("product_id", productId)
            .put("community_id", communityId)
            .put("post_id", postId)
            .put("product_type", group)
}
