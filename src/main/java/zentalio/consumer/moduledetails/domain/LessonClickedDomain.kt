package zentalio.consumer.moduledetails.domain

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/** A lesson tapped in a module: what the lesson screen needs to open it. */
data class LessonClickedDomain(
    val productId: Long,
    val postId: Long,
    val postType: PostType,
    val publishedState: PublishedState,
    val categoryId: Long?,
)
