/*
 * Sealed row types for a comment list: a top-level comment with a highlight flag, a reply, and
 * loading and view-more rows tied to a parent comment's id.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import zentalio.consumer.nativecommunity.feed.domain.Comment

internal sealed class LazyColumnItem {
    data class CommentItem(val comment: Comment, val isHighlighted: Boolean) : LazyColumnItem()

    data class ReplyItem(val reply: Comment, val parentCommentId: String) : LazyColumnItem()

    data class LoadingRepliesItem(val parentCommentId: String) : LazyColumnItem()

    data class ViewMoreRepliesItem(val parentCommentId: String, val remainingCount: Int) :
        LazyColumnItem()
}
