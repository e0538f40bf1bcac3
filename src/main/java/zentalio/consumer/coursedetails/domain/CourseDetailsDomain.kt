package zentalio.consumer.coursedetails.domain

import zentalio.consumer.coursedetails.progress.ProgressFlags

/** A course as its screen shows it. */
data class CourseDetailsDomain(
    val id: Long,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val modules: List<CourseDetailsModuleRowDomain>,
    val progress: Progress?,
    val lastPlayedLesson: LastPlayedLessonDomain?,
    val showUpgrade: Boolean,
    val progressFlags: ProgressFlags,
)

/** One module row of the course: the module and its place in the list. */
data class CourseDetailsModuleRowDomain(val category: CategoryDomain, val position: Int)

/** A module of a course as its row shows it. */
data class CategoryDomain(
    val id: Long,
    val title: String,
    val thumbnailUrl: String?,
    val icon: Int,
    val progress: Progress?,
    val lockingPost: LockingPost?,
    val unlockDate: String?,
    val isUnlocked: Boolean,
    val lessonCount: Int,
)
