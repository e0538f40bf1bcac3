/*
 * Holds a site's podcast list, each entry with an id, a title, and a nullable author and image
 * URL.
 */
package zentalio.consumer.library.podcasts.domain

data class PodcastsDomain(
    val data: List<PodcastDomain>,
)

data class PodcastDomain(
    val id: Long,
    val title: String,
    val author: String?,
    val imageUrl: String?,
)
