package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import zentalio.consumer.nativecommunity.feed.common.Reactions

class ValidReactionEmojisUseCase @Inject constructor(
    private val reactionEmojiUseCase: ReactionEmojiUseCase,
    private val validReactionsUseCase: ValidReactionsUseCase,
) {
    /**
     * Transforms MostFrequentReactions to a list of emoji strings.
     * Drops reactions without a positive count and returns emojis in order of frequency,
     * or null when nothing is left or the aggregate total is not positive.
     */
    fun toReactionEmojis(reactions: MostFrequentReactions?, aggregate: ReactionsAggregate?): List<String>? {
        val items = reactions?.items
            ?.filter { (it.count ?: 0) > 0 }
            ?.sortedByDescending { it.count ?: 0 }
            ?.takeIf {
                // A missing aggregate counts as a zero total, so nothing is shown.
                val totalCount = aggregate?.count ?: 0
                it.isNotEmpty() && totalCount > 0
            } ?: return null

        return items.map { item ->
            val reactionType = item.reactionType?.lowercase() ?: ""

            // Missing or unrecognised reaction types fall back to the thumbs-up emoji instead of
            // being dropped.
            Reactions.reactionEmojis[reactionType] ?: "👍"
        }
    }
}
