package zentalio.consumer.common.domain

import javax.inject.Inject
import zentalio.consumer.common.network.common.response.PostLight

/**
 * Has no constructor parameters or state; it maps a [PostLight] response to its domain form.
 */
class PostLightDomainUseCase @Inject constructor() {
    fun toPostLightDomain(postLight: PostLight) = PostLightDomain(
        id = postLight.id,
        title = postLight.title,
        posterImageUrl = postLight.posterImageUrl,
        duration = postLight.duration,
        postType = postLight.postType,
        categoryPublishedState = postLight.categoryPublishedState,
        progressPercent = postLight.progressPercent,
        isCompleted = postLight.isCompleted,
        categoryTitle = postLight.categoryTitle,
    )
}
