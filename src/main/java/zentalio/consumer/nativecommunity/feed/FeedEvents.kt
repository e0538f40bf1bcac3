/*
 * Groups the feed-level callbacks (post and pinned-post clicks, paging index, refresh, snackbar
 * and pinned-section toggle) into one value for the feed UI.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.nativecommunity.feed.domain.Post

data class FeedEvents(
    val onPostClicked: (Post) -> Unit,
    val onLastVisibleIndexCollected: (Int) -> Unit,
    val onPullToRefresh: () -> Unit,
    val onSnackbarMessageShown: () -> Unit,
    val onTogglePinnedSection: () -> Unit,
    val onPinnedPostClicked: (Post) -> Unit
)
