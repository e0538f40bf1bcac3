/*
 * Passes a site's podcast list request straight to PodcastsService and returns the network
 * response unmapped; PodcastsDomainUseCase turns it into domain data.
 */
package zentalio.consumer.library.podcasts.repo

import javax.inject.Inject
import zentalio.consumer.common.network.podcasts.PodcastsResponse
import zentalio.consumer.common.network.podcasts.PodcastsService

class PodcastsRepository @Inject constructor(
    private val podcastsService: PodcastsService,
) {
    suspend fun getPodcasts(siteId: Long): PodcastsResponse = podcastsService.getPodcasts(siteId)
}
