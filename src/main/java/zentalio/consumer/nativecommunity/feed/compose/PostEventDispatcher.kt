/*
 * Forwards a post id to one of five PostEvents callbacks chosen by kind: 0 deletes, 1 pins to the
 * feed, 2 pins to the channel, 3 unpins from the feed, and any other value unpins from the
 * channel.
 */
package zentalio.consumer.nativecommunity.feed.compose

import zentalio.consumer.nativecommunity.common.PostEvents

internal class PostEventDispatcher(
    private val kind: Int,
    private val target: PostEvents
) : (String) -> Unit {
    override operator fun invoke(postId: String) {
        when (kind) {
            0 -> target.onDeletePostClicked(postId)
            1 -> target.onPinToFeedClicked(postId)
            2 -> target.onPinToChannelClicked(postId)
            3 -> target.onUnpinFromFeedClicked(postId)
            else -> target.onUnpinFromChannelClicked(postId)
        }
    }
}
