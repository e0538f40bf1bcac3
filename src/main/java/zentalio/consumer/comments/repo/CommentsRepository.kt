package zentalio.consumer.comments.repo

import com.squareup.moshi.Json
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import zentalio.consumer.common.network.comments.CommentsService

/** A comment of a lesson with its replies (one level), as the server sends it. */
data class CommentResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "body") val body: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "member") val member: CommentMember,
    @Json(name = "replies") val replies: List<CommentResponse> = emptyList(),
)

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

/** Changes the text of one's own comment. */
interface CommentEditService {
    @PUT("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/comments/{comment_id}")
    suspend fun editComment(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Path("comment_id") commentId: Long,
        @Body body: CommentBody,
    ): CommentResponse
}

class CommentsRepository @Inject constructor(
    private val service: CommentsService,
    @Named("zentalio_retrofit_with_moshi") retrofit: Retrofit,
) {
    private val editService = retrofit.create(CommentEditService::class.java)

    suspend fun getComments(siteId: Long, productId: Long, postId: Long, page: Int) =
        service.getComments(siteId, productId, postId, page)

    suspend fun addComment(siteId: Long, productId: Long, postId: Long, body: String, replyToId: Long?) =
        service.addComment(siteId, productId, postId, CommentBody(body, replyToId))

    suspend fun editComment(siteId: Long, productId: Long, postId: Long, commentId: Long, body: String) =
        editService.editComment(siteId, productId, postId, commentId, CommentBody(body, null))
}
