package zentalio.consumer.common.network.podcasts

import com.squareup.moshi.Json

/**
 * The podcasts the member can listen to on the site.
 */
data class PodcastsResponse(
    @Json(name = "data") val data: List<Podcast>,
)

/** A podcast of the site; its details add the description, show type and episodes (read by PodcastJsonAdapter). */
data class Podcast(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "show_type") val showType: String?,
    @Json(name = "categories") val categories: List<String>?,
    @Json(name = "episodes") val episodes: List<PodcastEpisode>?,
)

/** An episode of a podcast, alone or in its podcast's list (read by PodcastEpisodeJsonAdapter). */
data class PodcastEpisode(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "episode_number") val episodeNumber: Int?,
    @Json(name = "episode_type") val episodeType: String?,
    @Json(name = "explicit") val explicit: Boolean?,
    @Json(name = "audio_url") val audioUrl: String?,
    @Json(name = "file_size") val fileSize: Long?,
    @Json(name = "mime_type") val mimeType: String?,
    @Json(name = "product_id") val productId: Long,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "season_number") val seasonNumber: Int?,
    @Json(name = "transcript_url") val transcriptUrl: String?,
    @Json(name = "media_url") val mediaUrl: String?,
    @Json(name = "chapters") val chapters: List<String>?,
    @Json(name = "subtitle") val subtitle: String?,
)
