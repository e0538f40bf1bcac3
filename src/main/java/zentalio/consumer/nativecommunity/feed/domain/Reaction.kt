package zentalio.consumer.nativecommunity.feed.domain

/**
 * Reaction for a [Post]
 */
data class Reaction(
    val id: String,
    val type: String?
)
