package zentalio.consumer.nativecommunity.feed.domain

/**
 * A single reaction with its user; type and user may each be null.
 */
data class ChannelPostReactionDomain2(
    val id: String,
    val type: String?,
    val user: User?
)
