package zentalio.consumer.library.podcasts.episodes.details.repo

import javax.inject.Inject
import zentalio.consumer.common.network.podcasts.PodcastEpisode
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain

class EpisodeDetailsRepository @Inject constructor(
    private val service: EpisodeDetailsService,
) {
    suspend fun getEpisode(siteId: Long, podcastId: Long, episodeId: Long): PodcastEpisodeDomain =
        service.getEpisode(siteId, podcastId, episodeId).data.toDomain(podcastId)

    /**
     * string() reads the whole body into memory and closes it.
     */
    suspend fun getTranscript(url: String): String = service.getTranscript(url).string()
}

/** The episode as its screens show it: season/episode line and date/length line made here. */
fun PodcastEpisode.toDomain(podcastId: Long): PodcastEpisodeDomain {
    val seasonEpisode = listOfNotNull(seasonNumber?.let { "Season $it" }, episodeNumber?.let { "Episode $it" })
    // Missing values get defaults: explicit becomes false, fileSize 0, chapters an empty list, and
    // mediaPathUrl falls back to audioUrl. The info line joins the first ten characters of
    // publishedAt and the duration with a bullet. No date with duration "12:30" gives "12:30";
    // neither gives null.
    return PodcastEpisodeDomain(
        id, title, description, duration, episodeNumber, episodeType, explicit ?: false, audioUrl,
        fileSize ?: 0L, mimeType, productId, podcastId, publishedAt, seasonNumber, transcriptUrl,
        mediaUrl ?: audioUrl, chapters.orEmpty(), subtitle,
        seasonEpisode.joinToString(" ").ifEmpty { null },
        listOfNotNull(publishedAt?.take(10), duration).joinToString(" \u2022 ").ifEmpty { null }
    )
}
