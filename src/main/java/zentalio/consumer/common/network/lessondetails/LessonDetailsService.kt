/*
 * Retrofit suspend endpoints for one lesson (post) in a product of a site. They fetch its details
 * as a Post, mark it complete or incomplete, and save progress. Every path is keyed by site,
 * product and post ids. The three write calls return Response<Unit>, so a failure status reaches
 * callers instead of being thrown.
 */
package zentalio.consumer.common.network.lessondetails

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import zentalio.consumer.common.network.lessondetails.data.CompletionBody
import zentalio.consumer.common.network.lessondetails.data.Post
import zentalio.consumer.common.network.lessondetails.data.ProgressBody

interface LessonDetailsService {
    /**
     * Returns the decoded Post directly, so an HTTP error surfaces as an exception.
     */
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}")
    suspend fun getLessonDetails(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
    ): Post

    @POST("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/completions")
    suspend fun markAsComplete(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Body body: CompletionBody,
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/completions", hasBody = true)
    suspend fun markAsInComplete(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Body body: CompletionBody,
    ): Response<Unit>

    /**
     * PUTs a ProgressBody, for example progress_percent 40, to the progress path.
     */
    @PUT("api/mobile/v2/sites/{site_id}/products/{product_id}/posts/{post_id}/progress")
    suspend fun updateProgress(
        @Path("site_id") siteId: Long,
        @Path("product_id") productId: Long,
        @Path("post_id") postId: Long,
        @Body body: ProgressBody,
    ): Response<Unit>
}
