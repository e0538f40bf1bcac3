package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.common.response.PostLight

class LockingPostUseCase @Inject constructor() {
    /** The locking lesson [data] of course [courseId]; [progressId] is the course the progress is kept for. */
    fun mapping(data: PostLight?, progressId: Long?, courseId: Long): LockingPost? = data?.let {
        LockingPost(it.title, courseId, it.id, it.postType, it.categoryPublishedState, progressId ?: courseId)
    }
}
