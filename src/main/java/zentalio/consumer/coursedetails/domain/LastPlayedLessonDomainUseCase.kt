/*
 * Builds the resume footer's model from a lesson's details. Progress comes from
 * LessonProgressUseCase, using the lesson's type, completion, percent played and progress flag.
 * The picture's fallback icon depends on the lesson type. The subtitle shows the time left,
 * computed by LessonRemainingDurationUseCase, beside a stopwatch icon.
 */
package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain
import zentalio.consumer.lessondetails.domain.LessonProgressUseCase
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase
import zentalio.kajabiapp.R

class LastPlayedLessonDomainUseCase @Inject constructor(
    private val lessonThumbnailIconUseCase: LessonThumbnailIconUseCase,
    private val lessonProgressUseCase: LessonProgressUseCase,
    private val lessonRemainingDurationUseCase: LessonRemainingDurationUseCase,
    val isBrandedUseCase: IsBrandedUseCase,
) {
    /** The resume footer's model of a lesson of module [categoryId]; its subtitle is the time left. */
    fun toDomain(lessonDetails: LessonDetailsDomain, categoryId: Long?): LastPlayedLessonDomain {
        // The result can be null, for example when progress is hidden. In that case the remaining
        // duration treats it as 0, so the full duration is shown.
        val progress = lessonProgressUseCase.calculate(
            lessonDetails.postType,
            lessonDetails.isCompleted,
            lessonDetails.progressPercent,
            lessonDetails.progressFlags.showProgress,
        )
        val icon = lessonThumbnailIconUseCase.getThumbnailIcon(lessonDetails.postType)
        // For example, a 600 second lesson at progress 0.25 gets a subtitle of DurationUseCase's
        // format of 450 seconds.
        return LastPlayedLessonDomain(
            lessonId = lessonDetails.id,
            categoryId = categoryId ?: lessonDetails.categoryId,
            postType = lessonDetails.postType,
            publishedState = lessonDetails.publishedState,
            title = lessonDetails.title,
            rawDuration = lessonDetails.rawDuration,
            thumbnail = LastPlayedLessonDomain.Thumbnail(lessonDetails.media.imageUrl, icon),
            subTitle = LastPlayedLessonDomain.SubTitle(
                lessonRemainingDurationUseCase(lessonDetails.rawDuration, progress),
                R.drawable.ic_stopwatch,
            ),
            progress = progress,
        )
    }
}
