package zentalio.consumer.nativecommunity.feed.domain

/**
 * How many reactions a post or comment has in total.
 */
data class ReactionsAggregate(
    val count: Int?
)
