/*
 * Holds the event names used as the first argument to trackEvent. Renaming a constant changes no
 * data, but changing its string changes the event name that is sent.
 */
package zentalio.consumer.common.analytics

/** Names of the tracked events. */
object Event {
    const val AUDIO_LESSON_PLAYED = "audio_lesson_played"
    const val BUTTON_WIDGET_TAPPED = "button_widget_tapped"
    const val COMMUNITY_VIEWED = "community_viewed"
    const val COURSE_VISITED = "course_visited"
    const val LESSON_MARKED_AS_COMPLETE = "lesson_marked_as_complete"
    const val LESSON_MARKED_AS_INCOMPLETE = "lesson_marked_as_incomplete"
    const val LIBRARY_VIEWED = "library_viewed"
    const val PASSWORD_SIGN_IN_SUCCESSFUL = "password_sign_in_successful"
    const val PUSH_NOTIFICATION_RECEIVED = "push_notification_received"
    const val PUSH_NOTIFICATION_TAPPED = "push_notification_tapped"
    const val SIGN_IN_FAILED = "sign_in_failed"
    const val SIGN_OUT = "sign_out"
    const val VIDEO_LESSON_PLAYED = "video_lesson_played"
    /**
     * LESSON_VISITED through FILE_DOWNLOADED are sent by LearningAnalytics, with the lesson's post
     * type under the type key.
     */
    const val LESSON_VISITED = "lesson_visited"
    const val LESSON_FAVORITED = "lesson_favorited"
    const val LESSON_UNFAVORITED = "lesson_unfavorited"
    const val FILE_DOWNLOADED = "file_downloaded"
    /**
     * Sent by MonetizationAnalytics with product_type set.
     */
    const val PURCHASE_COMPLETED = "purchase_completed"
    /**
     * Both coaching events are sent by CoachingAnalytics.
     */
    const val COACHING_SCHEDULE_CLICKED = "coaching_schedule_clicked"
    const val COACHING_JOIN_CLICKED = "coaching_join_clicked"
}
