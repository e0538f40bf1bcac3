package zentalio.consumer.library.podcasts

import zentalio.consumer.library.podcasts.domain.PodcastDomain

/** Callbacks of the podcasts tab. */
class PodcastsEvents(
    @JvmField val onPodcastClicked: (PodcastDomain) -> Unit = {},
)
