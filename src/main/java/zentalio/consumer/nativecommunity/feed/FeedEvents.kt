package zentalio.consumer.nativecommunity.feed

/**
 * Lambda fields compare by reference, so instances are remembered in FeedScreen.
 */
data class FeedEvents(
    val onPostClicked: (String) -> Unit,
    val onLastVisibleIndexCollected: (Int) -> Unit,
    val onPullToRefresh: () -> Unit,
    val onSnackbarMessageShown: () -> Unit,
    val onTogglePinnedSection: () -> Unit,
    val onPinnedPostClicked: (String) -> Unit
)
