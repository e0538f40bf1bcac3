/*
 * Channel record with a required id; owner, name and type may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?
)
