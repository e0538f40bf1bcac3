/*
 * Authenticated user details, with the bearer token and app-origin flags.
 */
package zentalio.consumer.common.domain

data class UserAuthDomain(
    val email: String,
    val wasCreatedInBma: Boolean,
    val isCuratedApp: Boolean,
    val bearerToken: String
)
