/*
 * Converts the toggle-reaction mutation result into a ChannelPostReactionDomain, replacing absent
 * lists with empty ones so both reaction collections in the result are non-null.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject

import zentalio.consumer.common.network.graphql.AddReactionToPostMutation

class ChannelPostReactionDomainUseCase @Inject constructor() {
    /**
     * Only id is read without a null check; every nested part of the response is null-checked, and
     * the aggregate count may stay null.
     */
    fun toDomain(pk: AddReactionToPostMutation.ToggleChannelPostReactionByPk): ChannelPostReactionDomain {
        return ChannelPostReactionDomain(
            id = pk.id,
            mostFrequentReactions = MostFrequentReactions(
                items = pk.mostFrequentReactions?.map {
                    // Each stat copies reactionType and count unchanged.
                    ReactionStat(
                        reactionType = it.reactionType,
                        count = it.count
                    )
                } ?: emptyList<ReactionStat>()
            ),
            reactions = Reactions(
                list = pk.reactions?.list?.map {
                    // Null entries in the reactions list stay null in place rather than being
                    // dropped.
                    it?.let { r ->
                        Reaction(
                            id = r.id,
                            type = r.type
                        )
                    }
                } ?: emptyList<Reaction>()
            ),
            reactionsAggregate = ReactionsAggregate(
                count = pk.reactionsAggregate?.count
            )
        )
    }
}
