/*
 * Builds a FavoriteLessonDomain from a PostLight and an optional product id. Most fields are
 * copied over unchanged. The subtitle and thumbnail icon come from other use cases, and the
 * product's progress flags decide whether the subtitle may show progress.
 */
package zentalio.consumer.favorites.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.coursedetails.progress.ProgressFlagsLocalDataSource
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase
import zentalio.consumer.moduledetails.domain.LessonSubTitleUseCase

class FavoriteLessonDomainUseCase @Inject constructor(
    private val lessonSubTitleUseCase: LessonSubTitleUseCase,
    private val lessonThumbnailIconUseCase: LessonThumbnailIconUseCase,
    private val progressFlagsRepo: ProgressFlagsLocalDataSource,
    private val isBrandedUseCase: IsBrandedUseCase
) {
    fun createFavoriteLessonDomain(
        postLight: PostLight,
        productId: Long?
    ): FavoriteLessonDomain {
        // Only the second component of the flags is used here. It becomes showProgress, so the
        // subtitle follows the product's progress setting even for a null productId.
        val (_, showProgress) = progressFlagsRepo.getProgressFlags(productId)
        return FavoriteLessonDomain(
            id = postLight.id,
            title = postLight.title,
            duration = postLight.duration,
            postType = postLight.postType,
            categoryPublishedState = postLight.categoryPublishedState,
            progressPercent = postLight.progressPercent,
            isCompleted = postLight.isCompleted,
            categoryTitle = postLight.categoryTitle,
            subTitle = lessonSubTitleUseCase.getSubTitle(
                post = postLight,
                showProgress = showProgress
            ),
            productId = productId,
            thumbnailDomain = ThumbnailDomain(
                posterImageUrl = postLight.posterImageUrl,
                thumbnailIcon = lessonThumbnailIconUseCase.getThumbnailIcon(postType = postLight.postType)
            )
        )
    }
}
