package zentalio.consumer.library.podcasts.details.repo

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Path

/** One podcast of the site with its episodes. */
interface PodcastDetailsService {
    @GET("api/mobile/v3/sites/{site_id}/podcasts/{podcast_id}")
    suspend fun getPodcast(@Path("site_id") siteId: Long, @Path("podcast_id") podcastId: Long): PodcastDetailsResponse
}

data class PodcastDetailsResponse(@Json(name = "data") val data: Podcast) {
    data class Podcast(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "author") val author: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "show_type") val showType: String?,
        @Json(name = "episodes") val episodes: List<Episode>?,
    )

    data class Episode(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "published_at") val publishedAt: String?,
        @Json(name = "duration") val duration: String?,
    )
}
