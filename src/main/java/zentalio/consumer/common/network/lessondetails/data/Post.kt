package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zentalio.consumer.common.network.common.response.PostLight

/**
 * Post data class
 *
 * @param lockingPost The locking post.
 * @param commentsCount The count of comments
 * @param publishedState Publish state indicator
 * @param progressPercent The progress as a percentage
 */

@JsonClass(generateAdapter = true)
data class Post (
    @Json(name = "id") val id: Long,
    @Json(name = "next") val next: PostLight?,
    @Json(name = "media") val media: Media?,
    @Json(name = "title") val title: String,
    @Json(name = "duration") val duration: Float,
    @Json(name = "video_id") val videoId: Long?,
    @Json(name = "downloads") val downloads: List<Download>?,
    @Json(name = "post_type") val postType: PostType,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "category_id") val categoryId: Long,
    @Json(name = "description") val description: String?,
    @Json(name = "is_favorite") val isFavorite: Boolean,
    @Json(name = "unlock_date") val unlockDate: String?,
    @Json(name = "is_completed") val isCompleted: Boolean,
    @Json(name = "locking_post") val lockingPost: PostLight?,
    @Json(name = "category_title") val categoryTitle: String,
    @Json(name = "comment_status") val commentStatus: CommentStatus,
    @Json(name = "comments_count") val commentsCount: Long,
    @Json(name = "published_state") val publishedState: PublishedState,
    @Json(name = "poster_image_url") val posterImageUrl: String?,
    @Json(name = "progress_percent") val progressPercent: Int,
    @Json(name = "category_position") val categoryPosition: Int,
    @Json(name = "category_posts_total") val categoryPostsTotal: Long,
    @Json(name = "category_published_state") val categoryPublishedState: PublishedState
)
