/*
 * Builds the short status line shown under a lesson. A finished lesson shows a "done" label with a
 * filled check, but only if the caller asks for progress. Otherwise the line shows the lesson's
 * formatted length with a stopwatch icon, or nothing at all.
 */
package zentalio.consumer.moduledetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.lessondetails.domain.DurationUseCase
import zentalio.consumer.lessondetails.domain.SubTitle
import zentalio.kajabiapp.R

/** The line under a lesson's title: a check when it is done (with [showProgress]), else its length. */
class LessonSubTitleUseCase @Inject constructor(
    private val durationUseCase: DurationUseCase,
    private val resourceProvider: ResourceProvider,
) {
    fun getSubTitle(post: PostLight, showProgress: Boolean): SubTitle? {
        // Both conditions must hold: a completed lesson with `showProgress` false falls through
        // and shows its length instead.
        if (showProgress && post.isCompleted) {
            return SubTitle(resourceProvider.getStringById(R.string.done), R.drawable.ic_check_circle_filled)
        }
        val duration = durationUseCase(post.duration)
        // An empty formatted duration gives null, so the caller shows no subtitle line.
        return if (duration.isEmpty()) null else SubTitle(duration, R.drawable.ic_stopwatch)
    }
}
