package zentalio.consumer.moduledetails.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.coursedetails.domain.Progress

/** A module as its screen shows it, with its lessons and sub-modules. */
@Parcelize
data class ModuleDetailsDomain(
    val id: Long,
    val posts: List<ModuleDetailsLessonDomain>,
    val title: String,
    val description: String?,
    val totalPosts: Int,
    val lockedUntilDate: String?,
    val isCompleted: Boolean,
    val lockingPost: LockingPost?,
    val subcategories: List<ModuleDetailsDomain>,
    val thumbnailUrl: String?,
    val parentCategoryId: Long?,
    val totalCompletedPosts: Int,
    val progress: Progress?,
    val icon: ModuleSubCategoryIcon,
    val isUnlocked: Boolean,
    val courseId: Long?,
) : Parcelable {
    /** Only an unlocked module opens its own screen. */
    val canClickInto: Boolean get() = isUnlocked
}
