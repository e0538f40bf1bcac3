package zentalio.consumer.coursedetails.domain

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/** The lesson of a course played last, shown in the resume footer. */
data class LastPlayedLessonDomain(
    val lessonId: Long,
    val categoryId: Long?,
    val postType: PostType,
    val publishedState: PublishedState,
    val title: String,
    val rawDuration: Float,
    val thumbnail: Thumbnail,
    val subTitle: SubTitle,
    val progress: Float?,
) {
    /** The lesson's picture, and the icon of its kind shown without one. */
    data class Thumbnail(val imageUrl: String?, val contentType: Int)

    data class SubTitle(val text: String, val iconRes: Int?)

    companion object {
        /** [domain] at [progressPercent] (0-100) played; [progress] is the same as 0-1 for the bar. */
        fun create(domain: LastPlayedLessonDomain, progressPercent: Int, progress: Float): LastPlayedLessonDomain =
            domain.copy(
                progress = progress,
                subTitle = domain.subTitle.copy(text = "${progressPercent.coerceIn(0, 100)}%"),
            )
    }
}
