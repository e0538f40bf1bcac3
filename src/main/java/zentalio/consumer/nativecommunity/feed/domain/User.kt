package zentalio.consumer.nativecommunity.feed.domain

/**
 * A user that is a part of the community.
 */
data class User(
    val id: String,
    val activeAt: String?,
    val photos: Any? = null,
    val fullName: String?,
    val role: String?,
    val profilePhotoUrl: String?,
    val newestAchievedGroupGoal: GroupGoal?
)
