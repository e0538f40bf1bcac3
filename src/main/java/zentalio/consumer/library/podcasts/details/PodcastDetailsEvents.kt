package zentalio.consumer.library.podcasts.details

/** Clicks of the podcast details screen. */
data class PodcastDetailsEvents(
    @JvmField val onReadMoreClicked: (String) -> Unit,
    @JvmField val onEpisodeClicked: (Long) -> Unit
)
