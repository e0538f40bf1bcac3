/*
 * Lists a site's podcasts; the reply's data key holds them.
 */
package zentalio.consumer.common.network.podcasts

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Podcasts and their episodes.
 */
interface PodcastsService {
    @GET("api/mobile/v3/sites/{site_id}/podcasts")
    suspend fun getPodcasts(@Path("site_id") siteId: Long): PodcastsResponse
}
