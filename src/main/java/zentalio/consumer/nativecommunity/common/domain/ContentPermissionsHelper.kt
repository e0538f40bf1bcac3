package zentalio.consumer.nativecommunity.common.domain

import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain

/**
 * Helper class to determine if a user has permission to manage content.
 */
object ContentPermissionsHelper {

    /**
     * Checks if the current user is the author of the content.
     * 
     * @param loggedInUser The current logged-in user
     * @param content The content to check
     * @return true if the user is the author
     */
    fun isContentAuthor(
        loggedInUser: LoggedInUserDomain?,
        content: ContentWithPermissions
    ): Boolean {
        val userId = loggedInUser?.id
        val memberUserId = content.member?.userId
        
        // Both ids must be non-null, so a signed-out user never counts as the author of content
        // that has no member.
        return userId != null && memberUserId != null && userId == memberUserId
    }

    /**
     * Checks if the current user has permission to manage the content.
     * Users can manage content if they are:
     * - The author of the content
     * - The channel owner
     * - A user whose role has moderator privileges
     * 
     * @param loggedInUser The current logged-in user
     * @param content The content to check permissions for
     * @return true if the user can manage the content
     */
    fun canManageContent(
        loggedInUser: LoggedInUserDomain?,
        content: ContentWithPermissions
    ): Boolean {
        val isAuthor = isContentAuthor(loggedInUser, content)
        // Same null guard as the author check, so a null user id never matches a channel with no
        // owner id.
        val isOwner = loggedInUser?.id != null && content.channel?.ownerId != null && 
                     loggedInUser.id == content.channel?.ownerId
        // A null user or null role yields false rather than null.
        val hasModeratorRole = loggedInUser?.role?.hasModeratorPrivileges() == true
        
        // Any one of the three grants management rights.
        return isAuthor || isOwner || hasModeratorRole
    }
}
