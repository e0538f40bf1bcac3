package zentalio.consumer.lessondetails.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/** Which lesson the lesson screen opens; -1 ids mark a bundle that was not filled. */
@Parcelize
data class LessonDetailsBundle(
    val productId: Long = -1L,
    val postId: Long = -1L,
    val postType: PostType = PostType.UNKNOWN,
    val publishedState: PublishedState = PublishedState.UNKNOWN,
    val categoryId: Long? = null,
) : Parcelable
