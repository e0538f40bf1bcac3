package zentalio.consumer.nativecommunity.postdetails

/**
 * Bundles the screen's callbacks. Reply paging is keyed by comment id, and page continues an existing
 * reply list.
 */
data class PostDetailsEvents(
    val onLastVisibleIndexCollected: (Int) -> Unit,
    val onPullToRefresh: () -> Unit,
    val onReportCommentClicked: (commentId: String) -> Unit,
    val onEditCommentClicked: (commentId: String, currentText: String) -> Unit,
    val onDeleteCommentClicked: (commentId: String, postId: String) -> Unit,
    val onViewMoreRepliesClicked: (commentId: String) -> Unit,
    val onLoadMoreRepliesClicked: (commentId: String, page: Int?) -> Unit,
    val onReplyLastVisibleIndexCollected: (commentId: String, index: Int) -> Unit,
)
