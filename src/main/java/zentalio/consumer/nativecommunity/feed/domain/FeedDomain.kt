/*
 * Pairs a feed's channel posts with its pinned posts, either possibly null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class FeedDomain(
    val channelPosts: ChannelPostsDomain?,
    val pinnedPosts: PinnedPostsDomain?,
)
