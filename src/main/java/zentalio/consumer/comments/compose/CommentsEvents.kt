package zentalio.consumer.comments.compose

import zentalio.consumer.comments.domain.CommentBodyDomain
import zentalio.consumer.comments.domain.CommentDomain
import zentalio.consumer.comments.domain.CommentInfo

/** What the comments screen reports back. [onUserClick] gets the author's id, then the comment's. */
class CommentsEvents(
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onLoadMore: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val onReplyClick: (CommentDomain) -> Unit,
    @JvmField val onUserClick: (Long, Long) -> Unit,
    @JvmField val onMoreClick: (CommentDomain) -> Unit,
    @JvmField val onEditClick: (CommentBodyDomain, Long) -> Unit,
    @JvmField val onCommentSelected: (CommentInfo) -> Unit,
    @JvmField val onTextChange: (String) -> Unit,
    @JvmField val onCancelReply: () -> Unit,
    @JvmField val onDismissMenu: () -> Unit,
)
