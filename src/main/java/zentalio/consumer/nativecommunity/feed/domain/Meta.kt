/*
 * Pagination values per, page, totalCount and totalPages, each of which may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class Meta(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?
)
