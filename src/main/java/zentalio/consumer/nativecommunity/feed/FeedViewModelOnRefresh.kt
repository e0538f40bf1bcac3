/*
 * Loads one page of the community feed and publishes a new Success view state. For FEED it fetches
 * access cookies, then the requested page of channel posts, and the pinned posts only when
 * pageNumber is 1. Later pages are appended after the posts already held. Every loaded post is
 * passed to postMemoryUseCase.cachePost. Any exception inside the load is caught and logged and
 * leaves the view state unchanged, while the refreshing and page-loading flags are reset either
 * way.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.FeedDomain

/**
 * refresh equivalent
 */
internal suspend fun FeedViewModel.loadFeedPage(
    communityPageType: CommunityPageType,
    nextPageToLoad: Int,
    pageNumber: Int?
) {
    mutableRefreshing.value = true

    val feedInfoResult = runCatching {
        // Page types other than FEED give a domain with no channel posts and no pinned posts.
        when (communityPageType) {
            CommunityPageType.FEED -> {
                val accessCookiesFetched = fetchAccessCookies()
                // A false result fails the whole load before any feed request is made.
                if (!accessCookiesFetched) {
                    throw Exception("Failed to fetch access cookies")
                }
                val newPageResponse = fetchFeed(nextPageToLoad)
                // Pinned posts are fetched only for page number 1; otherwise the pinned posts
                // already in the state are kept, or null when there is no Success state.
                val pinnedPosts = if (pageNumber == 1) {
                    fetchPinnedPosts()
                } else {
                    getSuccessState()?.feedDomain?.pinnedPosts
                }
                FeedDomain(
                    channelPosts = newPageResponse,
                    pinnedPosts = pinnedPosts
                )
            }
            else -> FeedDomain(
                channelPosts = null,
                pinnedPosts = null
            )
        }
    }

    // Both flags are cleared before the result is checked, so they return to false whether the
    // load succeeded or failed.
    mutableRefreshing.value = false
    mutableLoadingPage.value = false

    if (feedInfoResult.isSuccess) {
        val feedInfo = feedInfoResult.getOrThrow()
        
        // Merge posts if loading more pages
        val mergedPosts = if (nextPageToLoad > 1) {
            val currentPosts = getSuccessState()?.feedDomain?.channelPosts
            val newPosts = feedInfo.channelPosts
            // The next (older) page goes after the current posts, and meta comes from the new page.
            // For example, current [a, b] and new [c] give [a, b, c].
            when {
                currentPosts == null -> newPosts
                // If one side is null, the other is used unchanged without merging.
                newPosts == null -> currentPosts
                else -> ChannelPostsDomain(
                    posts = (currentPosts.posts.orEmpty() + newPosts.posts.orEmpty()),
                    meta = newPosts.meta
                )
            }
        } else {
            // Page 1 or lower replaces the posts already held instead of merging with them.
            feedInfo.channelPosts
        }
        
        // Hand every loaded channel post to the post memory use case
        mergedPosts?.posts?.forEach { post ->
            post?.let { postMemoryUseCase.cachePost(it) }
        }

        // numLoadedPages records nextPageToLoad + 1, so loading page 2 stores 3; the sheet and
        // snackbar are cleared, and the pinned section keeps its state or starts expanded.
        viewStateLiveData.postValue(
            FeedViewModel.ViewState.Success(
                feedDomain = FeedDomain(
                    channelPosts = mergedPosts,
                    pinnedPosts = feedInfo.pinnedPosts
                ),
                currentUser = currentUser,
                numLoadedPages = nextPageToLoad + 1,
                bottomSheet = null,
                snackbarMessage = null,
                isPinnedSectionExpanded = getSuccessState()?.isPinnedSectionExpanded ?: true
            )
        )
    }
    // On failure only a log entry is written, and the previous view state stays.
    if (feedInfoResult.isFailure) {
        val exception = feedInfoResult.exceptionOrNull()
        exception?.let {
            Logger.logErrorReport("Failed to get feed for page $nextPageToLoad: [$it]")
        }
    }
}
