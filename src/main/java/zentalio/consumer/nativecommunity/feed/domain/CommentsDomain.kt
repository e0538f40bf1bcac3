package zentalio.consumer.nativecommunity.feed.domain

/**
 * The loaded comments of a post with the paging of the last page loaded.
 */
data class CommentsDomain(
    val comments: List<Comment?>?,
    val meta: Meta?
)
