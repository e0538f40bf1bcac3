/*
 * Copies a stored Post into a PostDomain through a static companion function, so callers such as
 * PostCategoryDomainUseCase need no instance. Only fields that Post supplies are copied.
 * Everything else is left at empty defaults.
 */
package zentalio.consumer.course.domain

import zentalio.kajabiapp.datamodels.dbmodels.Post
import javax.inject.Inject
import org.koin.core.annotation.Factory

@Factory
class PostDomainUseCase @Inject constructor() {
    companion object {
        @JvmStatic
        fun toPostDomain(post: Post): PostDomain {
            return PostDomain(
                categoryPublishedState = null,
                categoryId = post.postCategoryId,
                commentStatus = post.commentStatus,
                downloads = listOf(),
                id = post.id,
                isCompleted = post.isCompleted,
                media = null,
                postType = post.postType,
                title = post.title,
                progressPercent = post.progressPercent,
                category = post.category,
                description = post.description,
                isAssessment = post.isAssessment,
                isFavorite = post.isFavorite,
                publishedState = post.publishedState,
                videoId = post.videoId,
                videoUrl = post.videoUrl,
                posterImageUrl = post.posterImageUrl,
                next = null,
                previous = null
            )
        }
    }
}
