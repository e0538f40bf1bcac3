package zentalio.consumer.library.podcasts.episodes.details.repo

import com.squareup.moshi.Json
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/** A podcast episode of the site, and its transcript file. */
interface EpisodeDetailsService {
    @GET("api/mobile/v3/sites/{site_id}/podcasts/{podcast_id}/episodes/{episode_id}")
    suspend fun getEpisode(
        @Path("site_id") siteId: Long,
        @Path("podcast_id") podcastId: Long,
        @Path("episode_id") episodeId: Long,
    ): EpisodeResponse

    @GET
    suspend fun getTranscript(@Url url: String): ResponseBody
}

data class EpisodeResponse(@Json(name = "data") val data: Episode) {
    data class Episode(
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
}
