/*
 * Defines the comment payloads exchanged with the server, plus a repository that forwards each
 * comment call to CommentsService unchanged. Moshi maps the JSON keys through the @Json names. The
 * new-comment body uses the key reply_to_id, while responses use camelCase keys.
 */
package zentalio.consumer.comments.repo

import com.squareup.moshi.Json
import javax.inject.Inject
import zentalio.consumer.common.network.comments.CommentsService

/** A comment of a lesson with its replies (one level), as the server sends it. */
data class CommentResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "body") val body: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "member") val member: CommentMember,
    @Json(name = "replies") val replies: List<CommentResponse> = emptyList(),
)

/**
 * The author of a comment; when Kotlin-aware Moshi adapters read a payload that has no id, id
 * takes its default of 0.
 */
data class CommentMember(
    @Json(name = "id") val id: Long = 0,
    @Json(name = "name") val name: String,
    @Json(name = "avatarUrl") val avatarUrl: String?,
)

/** A new comment; with [replyToId] it answers that comment. */
data class CommentBody(
    @Json(name = "body") val body: String,
    @Json(name = "reply_to_id") val replyToId: Long?,
)

class CommentsRepository @Inject constructor(
    private val service: CommentsService,
) {
    /**
     * Returns whatever CommentsService gives for that page of the post's comments, with no caching
     * or mapping here.
     */
    suspend fun getComments(siteId: Long, productId: Long, postId: Long, page: Int) =
        service.getComments(siteId, productId, postId, page)

    suspend fun addComment(siteId: Long, productId: Long, postId: Long, body: String, replyToId: Long?) =
        service.addComment(siteId, productId, postId, CommentBody(body, replyToId))

    /**
     * Edit reuses CommentBody with replyToId set to null, so only the text is changed through this
     * path.
     */
    suspend fun editComment(siteId: Long, productId: Long, postId: Long, commentId: Long, body: String) =
        service.editComment(siteId, productId, postId, commentId, CommentBody(body, null))
}
