package zentalio.consumer.nativecommunity.feed.domain

/**
 * The loaded feed posts with the paging of the last page loaded.
 */
data class ChannelPostsDomain(
    val posts: List<Post?>?,
    val meta: Meta?
)
