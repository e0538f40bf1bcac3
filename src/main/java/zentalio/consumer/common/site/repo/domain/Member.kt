/*
 * Immutable member record whose recentPosts list holds elements of any type, null included.
 */
package zentalio.consumer.common.site.repo.domain

data class Member(
    val id: Long,
    val name: String,
    val isAuthor: Boolean,
    val avatarUrl: String?,
    val recentPosts: List<Any?>
)
