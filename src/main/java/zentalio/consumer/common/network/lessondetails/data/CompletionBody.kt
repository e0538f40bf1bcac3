package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The lesson being marked complete or incomplete, as the completions endpoint takes it.
 */
@JsonClass(generateAdapter = true)
data class CompletionBody(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "category_title") val categoryTitle: String,
    @Json(name = "progress") val progress: Float,
    @Json(name = "post_type") val postType: PostType,
    @Json(name = "category_published_state") val categoryPublishedState: PublishedState,
    @Json(name = "progress_percent") val progressPercent: Int,
    @Json(name = "product_title") val productTitle: String?,
)
