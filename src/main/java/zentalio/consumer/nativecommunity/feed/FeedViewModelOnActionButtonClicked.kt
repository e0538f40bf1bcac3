/*
 * Sends a reaction toggle for one post on behalf of the logged-in user, then replaces only that
 * post in the current success feed state with the reaction data the server returns, and
 * republishes the state. The network step collapses a missing user, a thrown error or absent
 * response data into null, and then the state is left as it was. The derived display fields (valid
 * emojis, formatted total count and the hasReactions flag) are recomputed from the returned
 * aggregate and most-frequent reactions, so they always match the raw reaction fields stored
 * beside them.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.nativecommunity.feed.common.formatCount

internal suspend fun FeedViewModel.onActionButtonClicked(
    postId: String,
    actionType: String
) {
    // runCatching with getOrNull gives the same null for an exception and for the early return on
    // no user, so the UI update below is skipped in both cases.
    val toggleChannelPostReaction = runCatching {
        val user = getLoggedInUser() ?: return@runCatching null
        val response = graphQLRepository.addReactionToPost(
            postId = postId,
            userId = user.id,
            reactionType = reactionTypeUseCase.toReactionType(actionType)
        )
        response.data?.toggleChannelPostReactionByPk?.let { channelPostReactionDomainUseCase.toDomain(it) }
    }.getOrNull()
    getSuccessState()?.let { successFeed ->
        toggleChannelPostReaction?.let { channelPostReaction ->
            val updatedChannelPostReactionsAggregate = channelPostReaction.reactionsAggregate
            val updatedMostFrequentReactions = channelPostReaction.mostFrequentReactions
            // Posts whose id differs stay the same instance. If channelPosts or its posts list is
            // null, return@let exits without posting a new state.
            val updatedPosts =
                successFeed.feedDomain.channelPosts?.posts?.map { post ->
                    if (post?.id == postId) {
                        val validEmojisWithFiles =
                            validReactionEmojisUseCase.toReactionEmojis(
                                updatedMostFrequentReactions,
                                updatedChannelPostReactionsAggregate
                            )
                        // A null aggregate count leaves the total count null instead of formatting
                        // it.
                        val formattedTotalCount =
                            updatedChannelPostReactionsAggregate.count?.let(::formatCount)
                        val hasReactions = hasReactionsUseCase.hasReactions(
                            updatedMostFrequentReactions,
                            updatedChannelPostReactionsAggregate
                        )

                        post?.copy(
                            reactions = channelPostReaction.reactions,
                            mostFrequentReactions = updatedMostFrequentReactions,
                            reactionsAggregate = updatedChannelPostReactionsAggregate,
                            validReactionEmojis = validEmojisWithFiles,
                            reactionsAggregateTotalCount = formattedTotalCount,
                            hasReactions = hasReactions
                        )
                    } else {
                        post
                    }
                } ?: return@let
            val updatedChannelPosts =
                successFeed.feedDomain.channelPosts?.copy(posts = updatedPosts)
            val updatedSuccessFeed = successFeed.copy(
                feedDomain = successFeed.feedDomain.copy(channelPosts = updatedChannelPosts)
            )

            viewStateLiveData.postValue(updatedSuccessFeed)
        }
    }
}
