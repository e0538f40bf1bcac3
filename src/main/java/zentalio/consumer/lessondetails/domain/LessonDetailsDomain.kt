/*
 * Holds everything the lesson screen needs about one lesson, already in display form. A few raw
 * values are kept beside their display forms, such as rawDuration next to duration and
 * commentCount next to commentLabel.
 */
package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.coursedetails.progress.ProgressFlags

/** A lesson as its screen shows it; counts and positions are display strings. */
data class LessonDetailsDomain(
    val categoryPublishedState: PublishedState,
    val categoryId: Long,
    val commentStatus: CommentStatus,
    val downloads: List<DownloadDomain>,
    val id: Long,
    val isCompleted: Boolean,
    val media: MediaDomain,
    val title: String,
    val progressPercent: Int,
    val duration: String,
    val rawDuration: Float,
    val description: String?,
    val isFavorite: Boolean,
    val publishedState: PublishedState,
    val videoId: String?,
    val commentCount: Long,
    val categoryPosition: String,
    val downloadCount: String?,
    val commentLabel: String?,
    val categoryPosterImageUrl: String?,
    val categoryName: String,
    val drippedDate: String?,
    val postLockedBy: LessonDetailsLightDomain?,
    val postNext: LessonDetailsLightDomain?,
    val postType: PostType,
    val lessonProgress: Float?,
    val progressFlags: ProgressFlags,
    val beginButtonDomain: BeginButtonDomain?,
) {
    /**
     * Only the lesson's own published state counts. A locked category does not make the lesson
     * locked here, and a lesson whose state is UNKNOWN is not locked.
     */
    val isLocked: Boolean get() = publishedState == PublishedState.LOCKED
}
