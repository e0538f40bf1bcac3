/*
 * Marks a single pinned post as read on the server for the logged-in user. Only when the response
 * has no errors does it set isRead on the matching post in the current success feed. A missing
 * user, an error response or an exception each leave the state unchanged, and the last two are
 * logged.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.Post

internal suspend fun FeedViewModel.onPinnedPostClicked(post: Post) {
    try {
        val user = getLoggedInUser() ?: return
        val postIds = listOf(post.id)
        val response = graphQLRepository.markPinnedPostsAsRead(
            userId = user.id,
            postIds = postIds
        )
        if (response.hasErrors()) {
            Logger.logErrorReport("Failed to mark pinned post as read")
            return
        }

        getSuccessState()?.let { successFeed ->
            val updatedPosts = successFeed.feedDomain.pinnedPosts?.posts?.map { pinnedPost ->
                if (pinnedPost?.id == post.id) {
                    pinnedPost.copy(isRead = true)
                } else {
                    pinnedPost
                }
            }
            // The wrapper is rebuilt with its existing meta and the updated list. If pinnedPosts
            // was null, it stays null.
            val updatedPinnedPostsDomain = successFeed.feedDomain.pinnedPosts?.let {
                PinnedPostsDomain(posts = updatedPosts, meta = it.meta)
            }
            val updatedFeedDomain = successFeed.feedDomain.copy(
                pinnedPosts = updatedPinnedPostsDomain
            )
            viewStateLiveData.postValue(successFeed.copy(feedDomain = updatedFeedDomain))
        }
    } catch (e: Exception) {
        Logger.logErrorReport("Failed to mark pinned post as read", e)
    }
}
