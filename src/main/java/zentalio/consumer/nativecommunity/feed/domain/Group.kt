/*
 * Immutable value holding a required group id plus nullable alphaName and zentalioSiteUrl.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class Group(
    val id: String,
    val alphaName: String?,
    val zentalioSiteUrl: String?
)
