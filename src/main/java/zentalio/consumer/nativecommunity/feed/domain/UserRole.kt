package zentalio.consumer.nativecommunity.feed.domain

enum class UserRole(val priority: Int) {
    ADMIN(5),
    FOUNDER(4),
    LEADER(3),
    MODERATOR(2),
    MEMBER(1);

    fun canPin(): Boolean = hasModeratorPrivileges()

    /**
     * Moderator and every role ranked above it (leader, founder, admin) qualify.
     */
    fun hasModeratorPrivileges(): Boolean = priority >= MODERATOR.priority

    companion object {
        /**
         * The role named by a lowercase role string, or null for an unknown one.
         */
        fun getRole(role: String): UserRole? = entries.firstOrNull { it.name.lowercase() == role }
    }
}
