package zentalio.consumer.library.podcasts.episodes.details

/** Callbacks of the episode details frame. */
class EpisodeDetailsEvents(
    @JvmField val frameBody: () -> Unit = {},
    @JvmField val transcriptClicked: (String) -> Unit = {},
    @JvmField val bottomSheetDismissed: () -> Unit = {},
    @JvmField val onAudioPlayerError: (String) -> Unit = {}
) {
    fun onEpisodeTranscriptClicked(transcriptUrl: String) = transcriptClicked(transcriptUrl)

    fun onBottomSheetDismissed() = bottomSheetDismissed()
}
