package zentalio.consumer.common.network.podcasts

import com.squareup.moshi.Json

/**
 * The podcasts the member can listen to on the site.
 */
data class PodcastsResponse(
    @Json(name = "data") val data: List<PodcastResponse>,
)

data class PodcastResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String?,
    @Json(name = "image_url") val imageUrl: String?,
)
