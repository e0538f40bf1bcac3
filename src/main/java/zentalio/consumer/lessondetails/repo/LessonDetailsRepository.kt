/*
 * Reads a lesson, marks it complete or incomplete and sends progress through the lesson service,
 * turning any unsuccessful HTTP response into a retrofit HttpException. After a successful
 * completion change, the completion calls fetch the lesson again, so callers get the server's
 * current copy rather than a locally patched one.
 */
package zentalio.consumer.lessondetails.repo

import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.LessonDetailsService
import zentalio.consumer.common.network.lessondetails.data.CompletionBody
import zentalio.consumer.common.network.lessondetails.data.Post
import zentalio.consumer.common.network.lessondetails.data.ProgressBody
import retrofit2.HttpException
import retrofit2.Response

/** A lesson of a product (item) and its completion and progress on the server. */
class LessonDetailsRepository @Inject constructor(private val service: LessonDetailsService) {

    suspend fun getLessonDetails(siteId: Long, productId: Long, postId: Long): Post =
        service.getLessonDetails(siteId, productId, postId)

    /** Marks the lesson complete and returns it as the server now has it. */
    suspend fun markAsComplete(siteId: Long, itemId: Long, lessonId: Long, request: CompletionBody): Post {
        service.markAsComplete(siteId, itemId, lessonId, request).orThrow()
        return getLessonDetails(siteId, itemId, lessonId)
    }

    /**
     * Same as markAsComplete but clears completion; a failed request throws before any lesson is
     * fetched.
     */
    suspend fun markAsInComplete(siteId: Long, itemId: Long, lessonId: Long, request: CompletionBody): Post {
        service.markAsInComplete(siteId, itemId, lessonId, request).orThrow()
        return getLessonDetails(siteId, itemId, lessonId)
    }

    /**
     * Returns nothing on success; any non-2xx response throws.
     */
    suspend fun updateProgress(siteId: Long, productId: Long, postId: Long, body: ProgressBody) {
        service.updateProgress(siteId, productId, postId, body).orThrow()
    }

    /**
     * isSuccessful covers codes 200 to 299; the body is Unit, so a successful response carries
     * nothing to return.
     */
    private fun Response<Unit>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}
