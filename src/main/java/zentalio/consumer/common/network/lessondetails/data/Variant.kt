/*
 * Holds one variant read from JSON: required url, file size, content type and type, plus width and
 * height that may be null.
 */
package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
    @Json(name = "url") val url: String,
    @Json(name = "width") val width: Int?,
    @Json(name = "height") val height: Int?,
    @Json(name = "file_size") val fileSize: Long,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "type") val type: VariantType
)
