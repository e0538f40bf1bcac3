package zentalio.consumer.library.podcasts.episodes.details.domain

/** One podcast episode as its details screen shows it. */
data class PodcastEpisodeDomain(
    val id: Long,
    val title: String,
    val description: String?,
    val duration: String?,
    val episodeNumber: Int?,
    val episodeType: String?,
    val explicit: Boolean,
    val audioUrl: String?,
    val fileSize: Long,
    val mimeType: String?,
    val productId: Long,
    val podcastId: Long,
    val publishedAt: String?,
    val seasonNumber: Int?,
    val transcriptPathUrl: String?,
    val mediaPathUrl: String?,
    val chapters: List<String>,
    val subtitle: String?,
    val seasonEpisodeTitle: String?,
    val infoLine: String?
)
