package zentalio.consumer.coursedetails.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/** The lesson that has to be completed before a module opens. */
@Parcelize
data class LockingPost(
    val title: String,
    val targetProductId: Long = -1L,
    val targetPostId: Long = -1L,
    val targetPostType: PostType = PostType.UNKNOWN,
    val targetPublishedState: PublishedState = PublishedState.UNKNOWN,
    val courseId: Long? = null,
) : Parcelable
