/*
 * Maps a network PodcastsResponse to PodcastsDomain, copying each podcast's id, title, author and
 * image URL in order; an empty list maps to an empty one.
 */
package zentalio.consumer.library.podcasts.domain

import javax.inject.Inject
import zentalio.consumer.common.network.podcasts.PodcastsResponse

class PodcastsDomainUseCase @Inject constructor() {
    operator fun invoke(response: PodcastsResponse): PodcastsDomain = PodcastsDomain(
        data = response.data.map { PodcastDomain(it.id, it.title, it.author, it.imageUrl) },
    )
}
