/*
 * Declares suspending Retrofit calls on one post's comments, so each must run inside a coroutine.
 * Every path names a site, a product and a post; reading, adding and editing share that base path
 * and differ only in HTTP method and, for edits, a trailing comment id.
 */
package zentalio.consumer.common.network.comments

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import zentalio.consumer.comments.repo.CommentBody
import zentalio.consumer.comments.repo.CommentResponse

/**
 * Lesson comments.
 */
interface CommentsService {
    /**
     * Fetches one page of comments, with the page number in the query string; the body is decoded
     * straight into a list, not a data envelope.
     */
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/comments")
    suspend fun getComments(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Query("page") page: Int,
    ): List<CommentResponse>

    /**
     * Posts a new comment built from CommentBody and returns the saved comment as the server sends
     * it back.
     */
    @POST("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/comments")
    suspend fun addComment(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Body body: CommentBody,
    ): CommentResponse

    /** Changes the text of one's own comment. */
    @PUT("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/comments/{comment_id}")
    suspend fun editComment(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Path("comment_id") commentId: Long,
        @Body body: CommentBody,
    ): CommentResponse
}
