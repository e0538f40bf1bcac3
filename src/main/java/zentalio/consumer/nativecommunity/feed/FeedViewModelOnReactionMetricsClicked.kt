/*
 * Loads the reactions of one post for the reactions bottom sheet and writes the outcome into the
 * current Success state, which FeedPostActionHandler sets to ReactionsLoading before launching
 * this.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.common.logging.Logger

/**
 * onReactionMetricsClicked equivalent
 */
internal suspend fun FeedViewModel.loadReactionsForPost(postId: String) {
    val reactionsResultRaw = runCatching {
        // With no logged-in user the block yields null without a request, so the sheet becomes
        // Reactions(null) rather than being closed.
        getLoggedInUser()?.let { _ ->
            val result = graphQLRepository.getReactions(postId)
            // Null entries in the list stay null instead of being converted.
            result.data?.channelPost?.reactions?.list?.map { it?.let { reaction -> channelPostUserReactionDomainUseCase.toDomain(reaction) } }
        }
    }

    when {
        reactionsResultRaw.isSuccess -> {
            val reactions = reactionsResultRaw.getOrNull()
            getSuccessState()?.let { currentSuccess ->
                viewStateLiveData.postValue(currentSuccess.copy(bottomSheet = FeedViewModel.BottomSheet.Reactions(reactions)))
            }
        }
        // On failure the error is logged and the sheet is closed by setting bottomSheet to null;
        // with no Success state, only the log is written.
        reactionsResultRaw.isFailure -> {
            val exception = reactionsResultRaw.exceptionOrNull()
            exception?.let {
                Logger.logErrorReport("Failed to fetch reactions for post $postId", it)
                getSuccessState()?.let { currentSuccess ->
                    viewStateLiveData.postValue(currentSuccess.copy(bottomSheet = null))
                }
            }
        }
    }
}
