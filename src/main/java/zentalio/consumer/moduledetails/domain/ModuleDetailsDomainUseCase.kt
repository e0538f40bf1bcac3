/*
 * Turns a repository ModuleDetails tree into the ModuleDetailsDomain the module screen uses.
 * mapToDomain reads the progress flags for the given progressId and resolves the module's locking
 * post and drip date. From those two it derives the unlock state and its icon. Each post becomes a
 * ModuleDetailsLessonDomain through the helpers grouped in ModuleDetailsLessonDomainUseCase.
 * Subcategories go back through the same method.
 */
package zentalio.consumer.moduledetails.domain

import zentalio.consumer.common.flags.IsBrandedUseCase
import javax.inject.Inject
import zentalio.consumer.coursedetails.domain.CategoryIconUseCase
import zentalio.consumer.coursedetails.domain.DrippedDateUseCase
import zentalio.consumer.coursedetails.domain.LockingPostUseCase
import zentalio.consumer.coursedetails.domain.ProgressUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlagsLocalDataSource
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.lessondetails.domain.LastPlayedLessonTracker
import zentalio.consumer.moduledetails.repo.ModuleDetails

/**
 * Holds only injected collaborators and no mutable state of its own, so each call's result depends
 * on its arguments and on what those collaborators return.
 */
class ModuleDetailsDomainUseCase @Inject constructor(
    private val moduleDetailsLessonDomainUseCase: ModuleDetailsLessonDomainUseCase,
    private val progressUseCase: ProgressUseCase,
    private val progressFlagsRepo: ProgressFlagsLocalDataSource,
    private val moduleLockPostUseCase: LockingPostUseCase,
    private val drippedDateUseCase: DrippedDateUseCase,
    private val moduleSubCategoryIconUseCase: CategoryIconUseCase,
    private val lessonTracker: LastPlayedLessonTracker,
    private val isBrandedUseCase: IsBrandedUseCase
) {
    /**
     * courseId is used only for the locking-post lookup and the last-played-lesson lookup.
     * progressId selects the progress flags and is what the built lesson and module objects store
     * in their courseId fields.
     */
    fun mapToDomain(moduleDetails: ModuleDetails, courseId: Long, progressId: Long?): ModuleDetailsDomain {
        // Read once per call, with a null progressId passed through as is. lessonFlags controls
        // lesson subtitles, and showProgress gates both the per-lesson progress and the module
        // progress.
        val flags = progressFlagsRepo.getProgressFlags(progressId)

        // A non-null result means a post locks this module. It is stored on the result and also
        // makes isUnlocked false.
        val lockingPost = moduleLockPostUseCase.mapping(data = moduleDetails.lockingPost, progressId = progressId, courseId = courseId)

        // Only the module's own unlockDate can produce a lock date.
        val drippedDate = drippedDateUseCase(unlockDate = moduleDetails.unlockDate)

        // A module is unlocked only when no post locks it and it has no drip date.
        val isUnlocked = lockingPost == null && drippedDate == null

        // Looked up once per module, not per post. When nothing was played for this course,
        // playedLessonId is null for every row, and backgroundColorFor receives null.
        val lastPlayedLesson = lessonTracker.lastPlayedLessonFor(courseId)
        // Posts keep their input order. Each row is built independently and shares only the flags
        // and the last played lesson read above.
        val lessonDomains = moduleDetails.posts.map { post ->
            val playedLessonId = lastPlayedLesson?.lessonId

            ModuleDetailsLessonDomain(
                id = post.id,
                title = post.title,
                duration = moduleDetailsLessonDomainUseCase.durationUseCase(post.duration),
                postType = post.postType,
                categoryPublishedState = post.categoryPublishedState,
                progressPercent = post.progressPercent,
                categoryTitle = post.categoryTitle,
                isCompleted = post.isCompleted,
                subTitle = moduleDetailsLessonDomainUseCase.lessonSubTitleUseCase.getSubTitle(
                    post = post,
                    showProgress = flags.lessonFlags
                ),
                progress = moduleDetailsLessonDomainUseCase.lessonProgressUseCase.calculate(
                    postType = post.postType,
                    isCompleted = post.isCompleted,
                    progressPercent = post.progressPercent,
                    isProgressTrackingEnabled = flags.showProgress
                ),
                backgroundColor = moduleDetailsLessonDomainUseCase.moduleDetailsLessonBackgroundColorUseCase.backgroundColorFor(
                    id = post.id,
                    lastPlayedLessonId = playedLessonId
                ),
                courseId = progressId,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = post.posterImageUrl,
                    thumbnailIcon = moduleDetailsLessonDomainUseCase.lessonThumbnailIconUseCase.getThumbnailIcon(post.postType),
                )
            )
        }

        return ModuleDetailsDomain(
            id = moduleDetails.id,
            posts = lessonDomains,
            title = moduleDetails.title,
            description = moduleDetails.description,
            totalPosts = moduleDetails.totalPosts,
            lockedUntilDate = drippedDate,
            isCompleted = moduleDetails.isCompleted,
            lockingPost = lockingPost,
            subcategories = moduleDetails.subcategories.map {
                // The recursion reuses the same courseId and progressId, so every nesting level
                // reads the flags and last played lesson again for identical ids. Its depth
                // follows how deeply ModuleDetails subcategories nest.
                mapToDomain(
                    it,
                    courseId = courseId,
                    progressId = progressId
                )
            },
            thumbnailUrl = moduleDetails.thumbnailUrl,
            parentCategoryId = moduleDetails.parentCategoryId,
            totalCompletedPosts = moduleDetails.totalCompletedPosts,
            progress = progressUseCase.calculate(moduleDetails.totalCompletedPosts, moduleDetails.totalPosts, moduleDetails.isCompleted, flags.showProgress),
            icon = moduleSubCategoryIconUseCase.iconFor(isUnlocked = isUnlocked),
            isUnlocked = isUnlocked,
            courseId = progressId
        )
    }

    companion object
}
