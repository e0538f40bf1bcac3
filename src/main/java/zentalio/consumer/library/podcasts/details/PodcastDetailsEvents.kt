package zentalio.consumer.library.podcasts.details

/** Clicks of the podcast details screen. */
data class PodcastDetailsEvents(
    @JvmField val onReadMoreClicked: (String) -> Unit,
    @JvmField val onEpisodeClicked: (Long) -> Unit,
    @JvmField val onSeasonPickerClicked: () -> Unit = {},
    @JvmField val onSeasonSelected: (Int) -> Unit = {},
    @JvmField val onBack: () -> Unit = { defaultOnBack() },
    @JvmField val onPlay: () -> Unit = { defaultOnPlay() },
    @JvmField val onSubscribe: () -> Unit = { defaultOnSubscribe() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnBack(): Any = Unit

        @JvmStatic
        fun defaultOnPlay(): Any = Unit

        @JvmStatic
        fun defaultOnSubscribe(): Any = Unit
    }
}
