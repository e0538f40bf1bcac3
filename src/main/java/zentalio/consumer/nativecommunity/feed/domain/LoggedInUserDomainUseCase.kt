/*
 * Converts a LoggedInUser GraphQL query result into a LoggedInUserDomain, copying the scalar
 * fields and turning the nested user group list into Group values.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import zentalio.consumer.common.network.graphql.LoggedInUserQuery

class LoggedInUserDomainUseCase @Inject constructor() {
    fun toDomain(data: LoggedInUserQuery.LoggedInUser): LoggedInUserDomain {
        // Null entries and entries without a group are dropped, so [null, item with group g]
        // becomes [Group(g)]; a null userGroups or list gives null groups, not an empty list.
        val groupsDomain = data.userGroups?.list?.mapNotNull { item ->
            val group = item?.group
            if (item == null || group == null) null else Group(
                id = group.id,
                alphaName = group.alphaName,
                zentalioSiteUrl = group.zentalioSiteUrl
            )
        }

        // The profile photo URL and isInternal come from the calculated query fields, and role
        // text is lowercased before the UserRole.getRole lookup.
        return LoggedInUserDomain(
            id = data.id,
            firstName = data.firstName,
            lastName = data.lastName,
            fullName = data.fullName,
            photos = data.photos,
            activeAt = data.activeAt,
            groups = groupsDomain,
            // Unknown or missing roles fall back to MEMBER
            role = data.role?.lowercase()?.let { roleString ->
                UserRole.getRole(roleString)
            } ?: UserRole.MEMBER,
            profilePhotoUrl = data.calculatedProfilePhotoUrl,
            zentalioUserOrMemberId = data.zentalioUserOrMemberId,
            isInternal = data.calculatedIsInternal,
            timeZone = data.timeZone,
            onboardedAt = data.onboardedAt
        )
    }
}
