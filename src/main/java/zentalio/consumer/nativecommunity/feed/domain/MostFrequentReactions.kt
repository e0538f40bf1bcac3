package zentalio.consumer.nativecommunity.feed.domain

/**
 * The list itself is non-null, but its elements may be null.
 */
data class MostFrequentReactions(
    val items: List<Any?>
)
