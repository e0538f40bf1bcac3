package zentalio.consumer.common.analytics.notifications

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics

/** Tracks push notifications received and tapped. */
class NotificationsAnalytics @Inject constructor(
    val analytics: MyAnalytics,
)
