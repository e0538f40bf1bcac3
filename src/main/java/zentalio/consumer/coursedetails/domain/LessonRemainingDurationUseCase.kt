package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.lessondetails.domain.DurationUseCase

/** How much of a lesson is left to play, formatted like its duration. */
class LessonRemainingDurationUseCase @Inject constructor(private val durationUseCase: DurationUseCase) {
    operator fun invoke(durationSeconds: Float, progress: Float?): String =
        durationUseCase(durationSeconds * (1f - (progress ?: 0f)).coerceIn(0f, 1f))
}
