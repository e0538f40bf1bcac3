package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import zentalio.consumer.common.network.graphql.type.reaction_type_enum
import zentalio.consumer.nativecommunity.feed.common.Reactions

class ReactionTypeUseCase @Inject constructor() {
    /**
     * The server reaction type for a reaction type name or its emoji; anything else is a like.
     */
    fun toReactionType(action: String): reaction_type_enum {
        val type = Reactions.reactionTypeOf(action) ?: action.lowercase()
        return reaction_type_enum.safeValueOf(type).takeIf { it != reaction_type_enum.UNKNOWN__ }
            ?: reaction_type_enum.like
    }
}
