/*
 * Declares the episode request, whose JSON data object is read into PodcastEpisode, and a
 * transcript download returned as an unparsed body.
 */
package zentalio.consumer.library.podcasts.episodes.details.repo

import com.squareup.moshi.Json
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import zentalio.consumer.common.network.podcasts.PodcastEpisode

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

data class EpisodeResponse(@Json(name = "data") val data: PodcastEpisode)
