package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A lesson's media file and its renditions.
 */
@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: PostType,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @Json(name = "state") val state: String,
    @Json(name = "variants") val variants: List<Variant>,
)
