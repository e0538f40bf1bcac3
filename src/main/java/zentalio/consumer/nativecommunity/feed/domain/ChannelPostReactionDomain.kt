/*
 * Groups a post's reaction summary: frequent reactions, individual reactions and aggregate count.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class ChannelPostReactionDomain(
    val id: String,
    val mostFrequentReactions: MostFrequentReactions,
    val reactions: Reactions,
    val reactionsAggregate: ReactionsAggregate
)
