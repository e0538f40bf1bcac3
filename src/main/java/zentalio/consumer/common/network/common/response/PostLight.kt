package zentalio.consumer.common.network.common.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/**
 * The short form of a lesson, as listed in searches, favorites and "next up".
 */
@JsonClass(generateAdapter = true)
data class PostLight(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "poster_image_url") val posterImageUrl: String?,
    @Json(name = "duration") val duration: Float,
    @Json(name = "post_type") val postType: PostType,
    @Json(name = "category_published_state") val categoryPublishedState: PublishedState,
    @Json(name = "progress_percent") val progressPercent: Int,
    @Json(name = "is_completed") val isCompleted: Boolean,
    @Json(name = "category_title") val categoryTitle: String,
    @Json(name = "restricted_access") val restrictedAccess: Boolean = false,
)
