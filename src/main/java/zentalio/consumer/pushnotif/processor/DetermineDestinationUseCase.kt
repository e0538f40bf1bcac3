/*
 * Turns a stored push notification into a navigation destination, or null when none can be built.
 * invoke reads string fields from the notification's data map and parses the IDs. It then writes
 * the product and post IDs to shared preferences, clears the stored push state, and picks a
 * destination from the notification type. Most branches build the destination directly, but the
 * custom-screen branch hands off to ScreenDestinationUseCase. HandleNotificationClickUseCase calls
 * this after saving push_notif_id and push_notif_rec, so this call removes those values again.
 */
package zentalio.consumer.pushnotif.processor

import android.webkit.URLUtil
import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.resource.IsValidUrlUseCase
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.pushnotif.core.domain.PushNotificationType
import zentalio.consumer.sdui.common.ScreenDestinationUseCase
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo
import timber.log.Timber

/**
 * Use Case for determining the destination of a push notification from its data
 */
class DetermineDestinationUseCase @Inject constructor(
    private val sharedPreferences: MySharedPreferences,
    private val isValidUrlUseCase: IsValidUrlUseCase,
    private val screenDestinationUseCase: ScreenDestinationUseCase,
) {
    /**
     * Returns null before any preference is touched when there is no data map or notification_type
     * is missing or not a String; past that point the writes and removals always happen, even if
     * the chosen branch then returns null.
     */
    operator fun invoke(notification: PushNotificationPojo): ScreenNavigation.Destination? {

        // Get the data map and notification type
        val dataMap = notification.mapData ?: return null
        val notificationTypeStr = dataMap["notification_type"] as? String ?: return null
        // Each ID must be a String in the map: "42" gives 42, while an absent key, a non-numeric
        // string or a non-String value gives 0, which later branches treat as no ID.
        val productId = (dataMap["product_id"] as? String)?.toLongOrNull() ?: 0L
        val postId = (dataMap["post_id"] as? String)?.toLongOrNull() ?: 0L
        val screenId = (dataMap["screen_id"] as? String)?.toLongOrNull() ?: 0L
        // Used only in the custom-screen log message.
        val messageTitle = notification.notification?.title ?: "" // Use title from notification object

        // Save notification data to shared preferences
        sharedPreferences.putString("first_product_id", productId.toString()) // Save ID used
        // Stores the post ID, not a URL, under this key; a missing post ID is saved as "0".
        sharedPreferences.putString("first_url", postId.toString()) // Save ID used
        sharedPreferences.putString("kproduct_type", "Course")

        // An unrecognised type string falls back to ZentalioDefault, so it leads to the course page
        // only when productId > 0.
        val notificationType = PushNotificationType.fromNotificationType(notificationTypeStr)
            ?: PushNotificationType.ZentalioDefault

        // Clear the stored push notification state
        sharedPreferences.remove("push_notif_id")
        // Removes the ID and received flag that HandleNotificationClickUseCase writes just before
        // calling this method.
        sharedPreferences.remove("push_notif_rec")
        sharedPreferences.remove("pn_type")

        // With no else branch, this when must cover every PushNotificationType value, so a new
        // type needs its own branch here.
        return when (notificationType) {
            PushNotificationType.VibelyCommunity -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->VibelyCommunity")
                val path = dataMap["path"] as? String
                // Only checks that a path is present; its value is not passed on.
                if (!path.isNullOrEmpty()) {
                    ScreenNavigation.Destination.Community(false)
                } else null
            }

            PushNotificationType.ProductAnnouncements -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->ProductAnnouncements")
                // Both branches return the same Course destination, so only productId decides the
                // target, and it is 0 when product_id is missing.
                val announcementID = dataMap["announcement_id"] as? Long
                if (announcementID != null && announcementID > 0L) {
                    ScreenNavigation.Destination.Course(productId)
                } else {
                    ScreenNavigation.Destination.Course(productId) // Navigate to general product page
                }
            }

            PushNotificationType.ProductReplyComment -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->ProductReplyComment")
                // Example: post_id "17" opens lesson 17 in product productId with type and state
                // UNKNOWN; a missing or unparsable post_id falls back to the course page.
                if (postId > 0L) {
                    val lessonBundle = LessonDetailsBundle(productId, postId, PostType.UNKNOWN, PublishedState.UNKNOWN)
                    ScreenNavigation.Destination.LessonDetails(lessonBundle)
                } else {
                    ScreenNavigation.Destination.Course(productId)
                }
            }

            PushNotificationType.HeroNotificationCourseLink -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->HeroNotificationCourseLink")
                ScreenNavigation.Destination.Course(productId)
            }

            PushNotificationType.HeroNotificationLibraryLink -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->HeroNotificationLibraryLink")
                ScreenNavigation.Destination.Library(false)
            }

            PushNotificationType.HeroNotificationWebLink -> {
                val url = dataMap["url"] as? String
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->HeroNotificationWebLink (${url})")
                // An empty or invalid URL yields null, so no navigation happens; a valid one opens
                // in the in-app web view with an empty title.
                if (!url.isNullOrEmpty() && URLUtil.isValidUrl(url)) {
                    val params = MyWebViewParams(
                        title = "",
                        url = url,
                        urlType = UrlType.CommunityAccessUrl,
                        isQuizOrAssessment = false,
                    )
                    ScreenNavigation.Destination.MyWebView(params)
                } else null
            }

            PushNotificationType.Home -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->Home")
                ScreenNavigation.Destination.Home(false)
            }

            PushNotificationType.HeroNotificationCustomScreenLink -> {
                Timber.d(
                    "PushNotificationTag: DetermineDestinationUseCase()->HeroNotificationCustomScreenLink(${screenId}, ${messageTitle})"
                )
                // screenId is passed unchanged, including 0 when screen_id is missing or
                // unparsable, and whatever comes back, null included, is returned as is.
                screenDestinationUseCase(screenId)
            }

            // Both types share one rule: product_id "5" opens course 5, while a missing product ID
            // returns null.
            PushNotificationType.ZentalioDefault, PushNotificationType.BackgroundAudio -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->ZentalioDefault")
                if (productId > 0L) {
                    ScreenNavigation.Destination.Course(productId)
                } else {
                    null
                }
            }

            PushNotificationType.MemberUpsell -> {
                Timber.d("PushNotificationTag: DetermineDestinationUseCase()->Member Upsell")
                val actionUrl = dataMap["action_url"] as? String
                // Unlike the web-link branch, an empty or invalid action_url falls back to Home
                // instead of null; a valid one goes to OpenExternalUrl.
                if (!actionUrl.isNullOrEmpty() && URLUtil.isValidUrl(actionUrl)) {
                    ScreenNavigation.Destination.OpenExternalUrl(actionUrl)
                } else {
                    ScreenNavigation.Destination.Home(false)
                }
            }
        }
    }

    companion object
}
