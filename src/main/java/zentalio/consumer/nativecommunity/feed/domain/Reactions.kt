package zentalio.consumer.nativecommunity.feed.domain

/**
 * The reactions on a post or comment; the list may be null and may hold null entries.
 */
data class Reactions(
    val list: List<Reaction?>?
)
