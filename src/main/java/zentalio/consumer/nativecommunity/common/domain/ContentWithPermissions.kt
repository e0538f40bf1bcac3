package zentalio.consumer.nativecommunity.common.domain

import zentalio.consumer.nativecommunity.feed.domain.Channel
import zentalio.consumer.nativecommunity.feed.domain.Member

/**
 * Content whose author and channel decide who may manage it: posts and comments.
 */
interface ContentWithPermissions {
    val member: Member?
    val channel: Channel?
}
