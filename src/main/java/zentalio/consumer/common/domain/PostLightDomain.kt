package zentalio.consumer.common.domain

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/**
 * A LightDomain class that only provides the required fields for minimalistic representation of the Post data.
 */
data class PostLightDomain(
    val id: Long,
    val title: String,
    val posterImageUrl: String?,
    val duration: Float,
    val postType: PostType?,
    val categoryPublishedState: PublishedState,
    val progressPercent: Int,
    val isCompleted: Boolean,
    val categoryTitle: String?,
)
