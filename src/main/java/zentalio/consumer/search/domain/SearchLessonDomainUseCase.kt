/*
 * Converts a network PostLight into a SearchLessonDomain. Plain fields are copied as they are, and
 * the subtitle and thumbnail are derived through injected use cases. The course's progress flags
 * are read first, and only their lesson flags feed the subtitle.
 */
package zentalio.consumer.search.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.coursedetails.progress.ProgressFlagsLocalDataSource
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase
import zentalio.consumer.moduledetails.domain.LessonSubTitleUseCase

class SearchLessonDomainUseCase @Inject constructor(
    private val lessonSubTitleUseCase: LessonSubTitleUseCase,
    private val lessonThumbnailIconUseCase: LessonThumbnailIconUseCase,
    private val progressFlagsRepo: ProgressFlagsLocalDataSource,
    @Suppress("unused")
    private val isBrandedUseCase: IsBrandedUseCase
) {
    /**
     * Each call queries progressFlagsRepo for courseId, so mapping many posts from one course
     * repeats that call.
     */
    fun toSearchLessonDomain(postLight: PostLight, courseId: Long): SearchLessonDomain {
        val flags = progressFlagsRepo.getProgressFlags(courseId)

        // The subtitle is built from the post plus the lesson flags. The thumbnail pairs the
        // poster image URL with an icon chosen from the post type alone.
        return SearchLessonDomain(
            id = postLight.id,
            title = postLight.title,
            duration = postLight.duration,
            postType = postLight.postType,
            categoryPublishedState = postLight.categoryPublishedState,
            progressPercent = postLight.progressPercent,
            isCompleted = postLight.isCompleted,
            categoryTitle = postLight.categoryTitle,
            subTitle = lessonSubTitleUseCase.getSubTitle(postLight, flags.lessonFlags),
            thumbnailDomain = ThumbnailDomain(postLight.posterImageUrl, lessonThumbnailIconUseCase.getThumbnailIcon(postLight.postType))
        )
    }
}
