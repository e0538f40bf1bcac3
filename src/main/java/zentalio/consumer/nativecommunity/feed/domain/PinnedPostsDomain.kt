/*
 * Pinned posts with their paging Meta; the list and each entry in it may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class PinnedPostsDomain(
    val posts: List<Post?>?,
    val meta: Meta?
)
