package zentalio.consumer.nativecommunity.feed.domain

/**
 * One page of a comment's replies; meta tells which page and how many there are.
 */
data class Replies(
    val comments: List<Comment?>?,
    val meta: Meta?
)
