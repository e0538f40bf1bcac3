/*
 * Maps four lesson actions to their Event names and sends each through trackLesson, which attaches
 * the post type's serverName as the type property.
 */
package zentalio.consumer.common.analytics.learning

import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.network.lessondetails.data.PostType

/** Tracks lessons visited, played, completed, favorited and downloaded. */
class LearningAnalytics @Inject constructor(
    val analytics: MyAnalytics,
) {
    fun logLessonVisited(postType: PostType) = trackLesson(Event.LESSON_VISITED, postType)

    fun onUserFavoritedLesson(postType: PostType) = trackLesson(Event.LESSON_FAVORITED, postType)

    fun onUserUnfavoritedLesson(postType: PostType) = trackLesson(Event.LESSON_UNFAVORITED, postType)

    fun sendDownloadedFile(postType: PostType) = trackLesson(Event.FILE_DOWNLOADED, postType)

    /**
     * Sends serverName rather than the enum name, unlike CoachingAnalytics and
     * MonetizationAnalytics, which send the constant's name.
     */
    private fun trackLesson(event: String, postType: PostType) {
        analytics.trackEvent(event, Properties().put(Param.TYPE.value, postType.serverName))
    }
}
