package zentalio.consumer.library.podcasts.episodes.details

import zentalio.consumer.library.podcasts.episodes.details.compose.EpisodeDetailsOneArgRouter

/** Callbacks of the episode details frame. */
class EpisodeDetailsEvents(
    @JvmField val frameBody: () -> Unit = {},
    @JvmField val transcriptClicked: (String) -> Unit = {},
    @JvmField val bottomSheetDismissed: () -> Unit = {},
    @JvmField val onAudioPlayerError: (String) -> Unit = { EpisodeDetailsOneArgRouter(0).invoke(it) },
    @JvmField val onBack: () -> Unit = { defaultOnBack() }
) {
    fun onEpisodeTranscriptClicked(transcriptUrl: String) = transcriptClicked(transcriptUrl)

    fun onBottomSheetDismissed() = bottomSheetDismissed()

    /** The handler used where none is given: it does nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnBack(): Any = Unit
    }
}
