/*
 * Gives a display label only for roles matching the privileged set, ignoring case: "admin" becomes
 * "Admin", while "ADMIN" stays "ADMIN".
 */
package zentalio.consumer.nativecommunity.feed.compose

import java.util.Locale
import zentalio.consumer.nativecommunity.feed.domain.User

private val privilegedRoles = setOf("founder", "admin", "moderator", "leader")

/** Returns the role label for highly-privileged users; otherwise null. */
fun getPrivilegedRoleLabel(user: User): String? {
    val role = user.role ?: return null
    return if (role.lowercase(Locale.ROOT) in privilegedRoles) {
        role.replaceFirstChar { it.titlecase(Locale.ROOT) }
    } else {
        null
    }
}
