/*
 * Immutable value with a required member id and nullable userId and user.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class Member(
    val id: String,
    val userId: String?,
    val user: User?
)
