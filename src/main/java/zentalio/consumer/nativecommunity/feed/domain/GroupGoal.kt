/*
 * Immutable goal value: a required id, with nullable title and badgeFile.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class GroupGoal(
    val id: String,
    val title: String?,
    val badgeFile: BadgeFile?,
)
