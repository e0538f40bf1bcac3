/*
 * Maps one entry of the reactions tab query to the domain reaction. The id and type are copied,
 * and the user is mapped only when the entry has one, otherwise it stays null.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import zentalio.consumer.common.network.graphql.ChannelPostReactionModalGetReactionTabQuery

class ChannelPostUserReactionDomainUseCase @Inject constructor() {
    /**
     * One entry of a post's reactions list, with the member who reacted.
     */
    fun toDomain(reaction: ChannelPostReactionModalGetReactionTabQuery.List): ChannelPostUserReactionDomain =
        ChannelPostUserReactionDomain(
            id = reaction.id,
            type = reaction.type,
            user = reaction.user?.let {
                // The profile photo comes from the calculated URL. The newest achieved group goal
                // is always null here.
                User(
                    id = it.id,
                    activeAt = it.activeAt,
                    photos = it.photos,
                    fullName = it.fullName,
                    role = it.role,
                    profilePhotoUrl = it.calculatedProfilePhotoUrl,
                    newestAchievedGroupGoal = null
                )
            }
        )
}
