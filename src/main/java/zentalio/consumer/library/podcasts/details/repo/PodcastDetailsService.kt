/*
 * Declares the Retrofit call for one podcast of a site; the reply's top-level data object is read
 * into Podcast.
 */
package zentalio.consumer.library.podcasts.details.repo

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.common.network.podcasts.Podcast

/** One podcast of the site with its episodes. */
interface PodcastDetailsService {
    /**
     * Being a suspend function, the call throws on an HTTP error instead of returning a failed
     * response.
     */
    @GET("api/mobile/v3/sites/{site_id}/podcasts/{podcast_id}")
    suspend fun getPodcast(@Path("site_id") siteId: Long, @Path("podcast_id") podcastId: Long): PodcastDetailsResponse
}

data class PodcastDetailsResponse(@Json(name = "data") val data: Podcast)
