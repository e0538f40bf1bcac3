package zentalio.consumer.nativecommunity.feed.domain

/**
 * The links found in a post's text.
 */
data class ChannelPostHyperlinks(
    val list: List<ChannelPostHyperlink?>?
)
