package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.PostType

/** A lesson's progress (0-1) for its progress bar; null when tracking is off or the kind has no playback. */
class LessonProgressUseCase @Inject constructor() {
    fun calculate(
        postType: PostType?,
        isCompleted: Boolean,
        progressPercent: Int,
        isProgressTrackingEnabled: Boolean,
    ): Float? = when {
        !isProgressTrackingEnabled -> null
        isCompleted -> 1f
        postType == PostType.VIDEO || postType == PostType.AUDIO -> progressPercent.coerceIn(0, 100) / 100f
        else -> null
    }
}
