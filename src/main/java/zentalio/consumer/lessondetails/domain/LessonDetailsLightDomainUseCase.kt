/*
 * Converts a network PostLight into a LessonDetailsLightDomain by combining the post's raw fields
 * with values worked out by injected helper use cases. Duration text, subtitle, progress and
 * thumbnail icon each come from a separate use case, and the other fields are copied as received.
 * ProgressFlags supplies the lesson flags used for the subtitle and the showProgress switch used
 * for progress.
 */
package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.coursedetails.progress.ProgressFlags
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.moduledetails.domain.LessonSubTitleUseCase
import javax.inject.Inject

class LessonDetailsLightDomainUseCase @Inject constructor(
    private val durationUseCase: DurationUseCase,
    private val lessonSubTitleUseCase: LessonSubTitleUseCase,
    private val lessonThumbnailIconUseCase: LessonThumbnailIconUseCase,
    private val lessonProgressUseCase: LessonProgressUseCase,
    val isBrandedUseCase: IsBrandedUseCase,
) {
    /**
     * The mapping has no side effects of its own; the result depends only on postLight,
     * progressFlags and what the helper use cases return.
     */
    fun toLessonDetailsLightDomain(
        postLight: PostLight,
        progressFlags: ProgressFlags,
    ): LessonDetailsLightDomain {
        // progressPercent is copied raw, while progress is the nullable value
        // lessonProgressUseCase computes from post type, completion state, that same percentage
        // and showProgress. The thumbnail is always built, pairing the poster URL with an icon
        // picked from the post type alone.
        return LessonDetailsLightDomain(
            id = postLight.id,
            title = postLight.title,
            duration = durationUseCase(postLight.duration),
            postType = postLight.postType,
            categoryPublishedState = postLight.categoryPublishedState,
            progressPercent = postLight.progressPercent,
            categoryTitle = postLight.categoryTitle,
            isCompleted = postLight.isCompleted,
            subTitle = lessonSubTitleUseCase.getSubTitle(
                postLight,
                progressFlags.lessonFlags
            ),
            progress = lessonProgressUseCase.calculate(
                postType = postLight.postType,
                isCompleted = postLight.isCompleted,
                progressPercent = postLight.progressPercent,
                isProgressTrackingEnabled = progressFlags.showProgress,
            ),
            thumbnailDomain = ThumbnailDomain(
                posterImageUrl = postLight.posterImageUrl,
                thumbnailIcon = lessonThumbnailIconUseCase.getThumbnailIcon(postLight.postType),
            ),
            restrictedAccess = postLight.restrictedAccess,
        )
    }
}
