/*
 * One user's reaction on a post: id, optional type and optional user.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class ChannelPostUserReactionDomain(
    val id: String,
    val type: String?,
    val user: User?
)
