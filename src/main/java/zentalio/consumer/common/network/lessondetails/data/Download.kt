package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A file attached to a lesson for the member to download.
 */
@JsonClass(generateAdapter = true)
data class Download(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
)
