package zentalio.consumer.nativecommunity.feed.domain

/**
 * The list itself is non-null; a stat may still lack its type or count.
 */
data class MostFrequentReactions(
    val items: List<ReactionStat>
)
