/*
 * Immutable user record built by LoggedInUserDomainUseCase; only id and role are required, while
 * groups, photos and the other profile fields may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class LoggedInUserDomain(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val photos: Any?,
    val activeAt: String?,
    val groups: List<Group>?,
    val role: UserRole,
    val profilePhotoUrl: String?,
    val zentalioUserOrMemberId: String?,
    val isInternal: Boolean?,
    val timeZone: String?,
    val onboardedAt: String?
)
