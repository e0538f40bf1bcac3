package zentalio.consumer.nativecommunity.feed.domain

/**
 * How many replies a comment has in total.
 */
data class ChildPostAggregate(
    val count: Int?
)
