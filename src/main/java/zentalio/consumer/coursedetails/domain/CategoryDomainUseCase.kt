/*
 * Maps a module from the server into the CategoryDomain that its row shows. It combines the
 * locking lesson, the future unlock date, the icon and the progress. A module counts as unlocked
 * only when it has neither a locking lesson nor an unlock date still in the future.
 */
package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlags
import zentalio.consumer.moduledetails.repo.ModuleDetails

class CategoryDomainUseCase @Inject constructor(
    private val iconUseCase: CategoryIconUseCase,
    private val progressUseCase: ProgressUseCase,
    private val lockingPostUseCase: LockingPostUseCase,
    private val drippedDateUseCase: DrippedDateUseCase,
    val isBrandedUseCase: IsBrandedUseCase,
) {
    /** A module of course [courseId]; it opens only when nothing locks it and its date has come. */
    fun toDomain(module: ModuleDetails, courseId: Long, flags: ProgressFlags): CategoryDomain {
        // courseId is passed both as the progress id and as the course id, so the resulting
        // LockingPost carries the course id in targetProductId and in courseId. A module without a
        // locking lesson gives null.
        val lockingPost = lockingPostUseCase.mapping(module.lockingPost, courseId, courseId)
        // Null when the date is missing, cannot be parsed, or has already passed, so only a future
        // date keeps the module shut.
        val unlockDate = drippedDateUseCase(module.unlockDate)
        // For example, with no locking lesson and a date that has passed, the module is unlocked
        // and gets the folder icon; with either one present, it gets the lock icon.
        val isUnlocked = lockingPost == null && unlockDate == null
        return CategoryDomain(
            id = module.id,
            title = module.title,
            thumbnailUrl = module.thumbnailUrl,
            icon = iconUseCase.iconFor(isUnlocked).value,
            progress = progressUseCase.calculate(module.totalCompletedPosts, module.totalPosts, module.isCompleted, flags.showProgress),
            lockingPost = lockingPost,
            unlockDate = unlockDate,
            isUnlocked = isUnlocked,
            lessonCount = module.totalPosts,
        )
    }
}
