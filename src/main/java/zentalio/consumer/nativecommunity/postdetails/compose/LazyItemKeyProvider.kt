package zentalio.consumer.nativecommunity.postdetails.compose

// Generates stable and unique keys for the comment list items
internal fun LazyItemKeyProvider(): (Int, LazyColumnItem) -> Any = { _, item ->
    when (item) {
        is LazyColumnItem.CommentItem -> "comment_${item.comment.id}"
        is LazyColumnItem.ReplyItem -> "reply_${item.parentCommentId}_${item.reply.id}"
        is LazyColumnItem.ViewMoreRepliesItem -> "view_more_${item.parentCommentId}"
        is LazyColumnItem.LoadingRepliesItem -> "loading_${item.parentCommentId}"
    }
}
