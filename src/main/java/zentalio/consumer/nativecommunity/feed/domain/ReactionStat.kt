/*
 * Holds one reaction type and its count; both may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class ReactionStat(
    val reactionType: String?,
    val count: Int?
)
