/*
 * Builds nine fixed ModuleDetailsDomain sample trees. They cover an almost empty module, modules
 * with only lessons or only sub-modules, and modules that mix both under locked, dripped or
 * completed states. Each fixture is a private val, and the public getters at the end hand those
 * stored instances out under ordinal names. Sub-modules are ModuleDetailsDomain values nested in
 * subcategories, with parentCategoryId set on each child, so one tree can supply both a module
 * header and its child rows. All fixtures share courseId 323 and take images from TestingImage and
 * icons from R.drawable.
 */
package zentalio.consumer.moduledetails.preview

import zentalio.consumer.coursedetails.domain.Progress
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.lessondetails.domain.SubTitle
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain
import zentalio.consumer.moduledetails.domain.ModuleSubCategoryIcon
import zentalio.kajabiapp.R

/**
 * As a Kotlin object, all of its private vals are initialised together, in declaration order, the
 * first time any member is read. Reading a single getter therefore builds all nine trees at once,
 * unlike the lazy fields of TestLastPlayedLessonDomain. No fixture refers to another, so moving
 * one does not change any value. Progress values and counts are written as literals rather than
 * computed from posts or sub-modules, so editing a lesson never updates its module's totals or
 * progress.
 */
object TestModuleDetailsDomain {

   //region ModuleDetailsDomain

    /**
     * ModulesDomain has following lessons and sub-modules composition:
     * 1. no lessons or sub-modules;
     * 2. a couple of lessons and no sub-modules;
     * 3. sub-modules only;
     * 4. both lessons and sub-modules list.
     */
    private val testingImage = TestingImage.thumbnailUrl
    /**
     * Near-minimal case: empty posts and subcategories, a blank description, zero totals and null
     * progress, while still unlocked and carrying a thumbnail and the folder icon. With
     * lockedUntilDate, lockingPost and parentCategoryId all null, the title, image and icon are
     * the only content a consumer has to draw.
     */
    private val virtuallyEmptyModuleDetailsDomain = ModuleDetailsDomain(
        id = 1,
        posts = emptyList(),
        title = "Virtually Empty",
        description = "",
        totalPosts = 0,
        lockedUntilDate = null,
        isCompleted = false,
        lockingPost = null,
        subcategories = emptyList(),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 0,
        progress = null,
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = true,
        courseId = 323
    )

    /**
     * Same empty structure and zero counts as the first fixture, but with a title long enough to
     * need wrapping or truncation, a real description and thumbnailUrl set to null. This gives the
     * no-image case for a module header that has text but nothing to list beneath it.
     */
    private val moduleWithEmptyLessonsAndSubModulesModuleDetailsDomain = ModuleDetailsDomain(
        id = 2,
        posts = emptyList(),
        title = "Title, Description and Image. That's it except well this is a rather long title -- it's that inconvenient.",
        description = "This is a description for the sample module.",
        totalPosts = 0,
        lockedUntilDate = null,
        isCompleted = false,
        lockingPost = null,
        subcategories = emptyList(),
        thumbnailUrl = null,
        parentCategoryId = null,
        totalCompletedPosts = 0,
        progress = null,
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = true,
        courseId = 323
    )

    /**
     * Lessons-only case with id 4, returned by the fourth getter. Its figures agree with each
     * other: totalCompletedPosts 1 out of totalPosts 2 gives a Progress value of 1 / 2 = 0.5 with
     * the text "1 of 2 completed". Within each lesson, progressPercent and the fractional progress
     * describe the same amount, 50 with 0.5f and 100 with 1f. The fully played audio lesson is
     * also the one with isCompleted true and a "Completed" subtitle using ic_completed. The VIDEO
     * and AUDIO lessons carry matching thumbnail icons.
     */
    private val moduleWithJustLessonsModuleDetailsDomain = ModuleDetailsDomain(
        id = 4,
        posts = listOf(
            ModuleDetailsLessonDomain(
                id = 1,
                title = "First Post",
                duration = "mocked string",
                postType = PostType.VIDEO,
                categoryPublishedState = PublishedState.PUBLISHED,
                progressPercent = 50,
                categoryTitle = "Category 1",
                isCompleted = false,
                subTitle = SubTitle(
                    text = "3s",
                    leftIcon = R.drawable.ic_video_on
                ),
                progress = 0.5f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_video_on
                )
            ),
            ModuleDetailsLessonDomain(
                id = 2,
                title = "Second Post",
                duration = "5m",
                postType = PostType.AUDIO,
                categoryPublishedState = PublishedState.PUBLISHED,
                progressPercent = 100,
                categoryTitle = "Category 2",
                isCompleted = true,
                subTitle = SubTitle(
                    text = "Completed",
                    leftIcon = R.drawable.ic_completed
                ),
                progress = 1f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_audio
                )
            )
        ),
        title = "Module with just posts",
        description = "This module contains a few posts.",
        totalPosts = 2,
        lockedUntilDate = null,
        isCompleted = false,
        lockingPost = null,
        subcategories = emptyList(),
        thumbnailUrl = null,
        parentCategoryId = null,
        totalCompletedPosts = 1,
        progress = Progress(
            value = .5f,
            text = "1 of 2 completed"
        ),
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = true,
        courseId = 323
    )

    /**
     * Locked case with id 3: isUnlocked is false, the icon is ic_lock and lockedUntilDate holds a
     * date already formatted as display text, with no posts, sub-modules or progress behind it.
     * The date is a plain String, so it reaches consumers exactly as written here. This fixture is
     * declared after the lessons-only one but is exposed by the third getter.
     */
    private val lockedModuleWithoutPostsAndSubModulesModuleDetailsDomain = ModuleDetailsDomain(
        id = 3,
        posts = emptyList(),
        title = "Dripped Module with no posts nor sub-categories",
        description = "Has just an unlock date.",
        totalPosts = 0,
        lockedUntilDate = "Apr 26, 2127",
        isCompleted = false,
        lockingPost = null,
        subcategories = emptyList(),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 0,
        progress = null,
        icon = ModuleSubCategoryIcon(R.drawable.ic_lock),
        isUnlocked = false,
        courseId = 323
    )

    /**
     * Sub-modules-only case with id 7: the parent has no posts and two children, ids 8 and 10,
     * whose parentCategoryId of 7 points back to it. Each child holds one LOCKED TEXT lesson with
     * progressPercent 75 and progress 0.75f. Child progress is built with let, which passes the
     * float literal into the lambda, so value and text sit side by side: 0.1 with "1 of 10" and
     * 0.2 with "2 of 10". The parent's 0.33333334f is the Float closest to 1 / 3 and pairs with "1
     * of 3 completed". It is a literal, not derived from the children.
     */
    private val subModulesOnlyModuleDetailsDomain = ModuleDetailsDomain(
        id = 7,
        posts = emptyList(),
        title = "Module with Subcategories",
        description = "This module has several subcategories but no posts.",
        totalPosts = 0,
        lockedUntilDate = null,
        isCompleted = false,
        lockingPost = null,
        subcategories = listOf(
            ModuleDetailsDomain(
                id = 8,
                posts = listOf(
                    ModuleDetailsLessonDomain(
                        id = 9,
                        title = "SubCategory Post",
                        duration = "mocked string",
                        postType = PostType.TEXT,
                        categoryPublishedState = PublishedState.LOCKED,
                        progressPercent = 75,
                        categoryTitle = "Category A",
                        isCompleted = false,
                        subTitle = null,
                        progress = .75f,
                        backgroundColor = 0,
                        courseId = 323,
                        thumbnailDomain = ThumbnailDomain(
                            posterImageUrl = TestingImage.firstSampleUrl,
                            thumbnailIcon = R.drawable.ic_file
                        )
                    )
                ),
                title = "Subcategory 1",
                description = "Subcategory description 1",
                totalPosts = 1,
                lockedUntilDate = null,
                isCompleted = false,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 7,
                totalCompletedPosts = 0,
                progress = .1f.let { progress ->
                    Progress(
                        value = progress,
                        text = "1 of 10 completed"
                    )
                },
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            ),
            ModuleDetailsDomain(
                id = 10,
                posts = listOf(
                    ModuleDetailsLessonDomain(
                        id = 11,
                        title = "SubCategory Post",
                        duration = "mocked string",
                        postType = PostType.TEXT,
                        categoryPublishedState = PublishedState.LOCKED,
                        progressPercent = 75,
                        categoryTitle = "Category A",
                        isCompleted = false,
                        subTitle = null,
                        progress = .75f,
                        backgroundColor = 0,
                        courseId = 323,
                        thumbnailDomain = ThumbnailDomain(
                            posterImageUrl = TestingImage.firstSampleUrl,
                            thumbnailIcon = R.drawable.ic_file
                        )
                    )
                ),
                title = "Subcategory 2",
                description = "Subcategory description 2",
                totalPosts = 1,
                lockedUntilDate = null,
                isCompleted = false,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 7,
                totalCompletedPosts = 0,
                progress = .2f.let { progress ->
                    Progress(
                        value = progress,
                        text = "2 of 10 completed"
                    )
                },
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            )
        ),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 1,
        progress = Progress(
            value = .33333334f,
            text = "1 of 3 completed"
        ),
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = true,
        courseId = 323
    )

    /**
     * Locked parent with content on both levels, id 12: isUnlocked is false, the icon is ic_lock
     * and lockedUntilDate is set. It also holds one LOCKED lesson whose fractional progress is
     * null while progressPercent is 75, so the two progress fields disagree on presence. The two
     * children stay unlocked: id 14 is marked completed and holds one lesson, and id 16 has no
     * posts, no thumbnail and no progress. The parent itself has zero completed posts and null
     * progress.
     */
    private val mixedLockedModuleWithPostsAndSubModulesModuleDetailsDomain = ModuleDetailsDomain(
        id = 12,
        posts = listOf(
            ModuleDetailsLessonDomain(
                id = 13,
                title = "Post in Locked Module",
                duration = "mocked string",
                postType = PostType.TEXT,
                categoryPublishedState = PublishedState.LOCKED,
                progressPercent = 75,
                categoryTitle = "Category A",
                isCompleted = false,
                subTitle = null,
                progress = null,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_file
                )
            )
        ),
        title = "Locked Module with both Posts and Subcategories",
        description = "This module contains locked content.",
        totalPosts = 1,
        lockedUntilDate = "Apr 26, 2127",
        isCompleted = false,
        lockingPost = null,
        subcategories = listOf(
            ModuleDetailsDomain(
                id = 14,
                posts = listOf(
                    ModuleDetailsLessonDomain(
                        id = 15,
                        title = "SubCategory Post",
                        duration = "mocked string",
                        postType = PostType.TEXT,
                        categoryPublishedState = PublishedState.LOCKED,
                        progressPercent = 75,
                        categoryTitle = "Category A",
                        isCompleted = false,
                        subTitle = null,
                        progress = .75f,
                        backgroundColor = 0,
                        courseId = 323,
                        thumbnailDomain = ThumbnailDomain(
                            posterImageUrl = TestingImage.firstSampleUrl,
                            thumbnailIcon = R.drawable.ic_file
                        )
                    )
                ),
                title = "Subcategory 1",
                description = "Subcategory description 1",
                totalPosts = 1,
                lockedUntilDate = null,
                isCompleted = true,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 10,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            ),
            ModuleDetailsDomain(
                id = 16,
                posts = emptyList(),
                title = "Subcategory 2",
                description = "Subcategory description 2",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = false,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = null,
                parentCategoryId = 10,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            )
        ),
        thumbnailUrl = null,
        parentCategoryId = null,
        totalCompletedPosts = 0,
        progress = null,
        icon = ModuleSubCategoryIcon(R.drawable.ic_lock),
        isUnlocked = false,
        courseId = 323
    )

    /**
     * Sub-modules only, id 18, with lock states that differ between levels. The parent is unlocked
     * but uses ic_lock. Child 19 is not unlocked, uses ic_lock, and is marked completed with
     * progress 0.5 and "1 of 2 completed". Child 20 is dripped, with a lockedUntilDate, isUnlocked
     * false and the folder icon. So the icon does not follow isUnlocked here, and the lock state
     * has to be read from the flag. The parent's 0.333f only approximates a third and is a
     * different Float from the 0.33333334f in the sub-modules-only fixture.
     */
    private val moduleWithMixedLockedAndDrippedModuleSubCategoriesModuleDetailsDomain = ModuleDetailsDomain(
        id = 18,
        posts = emptyList(),
        title = "Module with Locked & Dripped Subcategories",
        description = "This module contains locked content.",
        totalPosts = 0,
        lockedUntilDate = null,
        isCompleted = false,
        lockingPost = null,
        subcategories = listOf(
            ModuleDetailsDomain(
                id = 19,
                posts = emptyList(),
                title = "Locked Subcategory",
                description = "Subcategory description 1",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = true,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 15,
                totalCompletedPosts = 0,
                progress = .5f.let { progress ->
                    Progress(
                        value = progress,
                        text = "1 of 2 completed"
                    )
                },
                icon = ModuleSubCategoryIcon(R.drawable.ic_lock),
                isUnlocked = false,
                courseId = 323
            ),
            ModuleDetailsDomain(
                id = 20,
                posts = emptyList(),
                title = "Dripped Subcategory",
                description = "Subcategory description 2",
                totalPosts = 0,
                lockedUntilDate = "Apr 26, 2127",
                isCompleted = false,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 15,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = false,
                courseId = 323
            )
        ),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 0,
        progress = .333f.let { progress ->
            Progress(
                value = progress,
                text = "1 of 3 completed"
            )
        },
        icon = ModuleSubCategoryIcon(R.drawable.ic_lock),
        isUnlocked = true,
        courseId = 323
    )

    /**
     * Dripped module, id 22: both lessons are PublishedState.DRIPPED, and the parent has a
     * lockedUntilDate and isUnlocked false while keeping the folder icon. Module figures again
     * agree: 1 of 2 posts completed gives 0.5 and "1 of 2 completed". Of the children, id 25 is
     * completed with null progress, and id 26 is in progress at 0.25 with "1 of 4 completed", that
     * is 1 / 4.
     */
    private val moduleWithDrippedPostsAndSubModulesModuleDetailsDomain = ModuleDetailsDomain(
        id = 22,
        posts = listOf(
            ModuleDetailsLessonDomain(
                id = 23,
                title = "Post in Dripped Module",
                duration = "mocked string",
                postType = PostType.VIDEO,
                categoryPublishedState = PublishedState.DRIPPED,
                progressPercent = 50,
                categoryTitle = "Category 1",
                isCompleted = false,
                subTitle = SubTitle(
                    text = "5s",
                    leftIcon = R.drawable.ic_audio
                ),
                progress = 0.5f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_video_on
                )
            ),
            ModuleDetailsLessonDomain(
                id = 24,
                title = "Another Post in Dripped Module",
                duration = "mocked string",
                postType = PostType.AUDIO,
                categoryPublishedState = PublishedState.DRIPPED,
                progressPercent = 100,
                categoryTitle = "Category 2",
                isCompleted = true,
                subTitle = SubTitle(
                    text = "10m",
                    leftIcon = R.drawable.ic_video_on
                ),
                progress = .75f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_audio
                )
            )
        ),
        title = "Module Dripping with Posts and Subcategories",
        description = "This module contains a few posts that are being dripped.",
        totalPosts = 2,
        lockedUntilDate = "Apr 26, 2127",
        isCompleted = false,
        lockingPost = null,
        subcategories = listOf(
            ModuleDetailsDomain(
                id = 25,
                posts = emptyList(),
                title = "Subcategory 1",
                description = "Subcategory description 1",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = true,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 19,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            ),
            ModuleDetailsDomain(
                id = 26,
                posts = emptyList(),
                title = "Subcategory 2",
                description = "Subcategory description 2",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = false,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 19,
                totalCompletedPosts = 0,
                progress = Progress(
                    value = .25f,
                    text = "1 of 4 completed"
                ),
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            )
        ),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 1,
        progress = Progress(
            value = .5f,
            text = "1 of 2 completed"
        ),
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = false,
        courseId = 323
    )

    /**
     * Fully completed case, id 27: the parent, both children and both lessons have isCompleted
     * true, each lesson has progressPercent 100, and totalCompletedPosts equals totalPosts at 2.
     * Progress is still null, so completion is available only through isCompleted and the counts,
     * not through a Progress value. The lessons remain DRIPPED, and the parent keeps a
     * lockedUntilDate with isUnlocked false, giving a module that is finished yet flagged as not
     * unlocked.
     */
    private val moduleSubCategoriesBeenThereDoneThatModuleDetailsDomain = ModuleDetailsDomain(
        id = 27,
        posts = listOf(
            ModuleDetailsLessonDomain(
                id = 28,
                title = "Post in Done That Module",
                duration = "mocked string",
                postType = PostType.VIDEO,
                categoryPublishedState = PublishedState.DRIPPED,
                progressPercent = 100,
                categoryTitle = "Category 1",
                isCompleted = true,
                subTitle = SubTitle(
                    text = "Completed",
                    leftIcon = R.drawable.ic_completed
                ),
                progress = 1f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_video_on
                )
            ),
            ModuleDetailsLessonDomain(
                id = 29,
                title = "Another Post in Done That Module",
                duration = "mocked string",
                postType = PostType.AUDIO,
                categoryPublishedState = PublishedState.DRIPPED,
                progressPercent = 100,
                categoryTitle = "Category 2",
                isCompleted = true,
                subTitle = SubTitle(
                    text = "5s",
                    leftIcon = R.drawable.ic_audio
                ),
                progress = .9f,
                backgroundColor = 0,
                courseId = 323,
                thumbnailDomain = ThumbnailDomain(
                    posterImageUrl = TestingImage.firstSampleUrl,
                    thumbnailIcon = R.drawable.ic_audio
                )
            )
        ),
        title = "Module Been There Done That",
        description = "This module contains a posts that have all been read.",
        totalPosts = 2,
        lockedUntilDate = "Apr 26, 2127",
        isCompleted = true,
        lockingPost = null,
        subcategories = listOf(
            ModuleDetailsDomain(
                id = 30,
                posts = emptyList(),
                title = "Subcategory 1",
                description = "Subcategory description 1 (completed)",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = true,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 19,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            ),
            ModuleDetailsDomain(
                id = 31,
                posts = emptyList(),
                title = "Subcategory 2",
                description = "Subcategory description 2 (completed)",
                totalPosts = 0,
                lockedUntilDate = null,
                isCompleted = true,
                lockingPost = null,
                subcategories = emptyList(),
                thumbnailUrl = TestingImage.firstSampleUrl,
                parentCategoryId = 19,
                totalCompletedPosts = 0,
                progress = null,
                icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
                isUnlocked = true,
                courseId = 323
            )
        ),
        thumbnailUrl = TestingImage.firstSampleUrl,
        parentCategoryId = null,
        totalCompletedPosts = 2,
        progress = null,
        icon = ModuleSubCategoryIcon(R.drawable.ic_folder_group),
        isUnlocked = false,
        courseId = 323
    )

    /**
     * Each getter has no backing field and returns the stored private instance, so repeated reads
     * yield the same object. The ordinal names match the fixture id only for the first four
     * getters and the seventh; the eighth to eleventh return ids 12, 18, 22 and 27. Getter order
     * also differs from declaration order, so find a fixture by the name on the right, not by its
     * position above.
     */
    val firstModuleDetailsDomain get() = virtuallyEmptyModuleDetailsDomain
    val secondModuleDetailsDomain get() = moduleWithEmptyLessonsAndSubModulesModuleDetailsDomain
    val thirdModuleDetailsDomain get() = lockedModuleWithoutPostsAndSubModulesModuleDetailsDomain
    val fourthModuleDetailsDomain get() = moduleWithJustLessonsModuleDetailsDomain
    val seventhModuleDetailsDomain get() = subModulesOnlyModuleDetailsDomain
    val eighthModuleDetailsDomain get() = mixedLockedModuleWithPostsAndSubModulesModuleDetailsDomain
    val ninthModuleDetailsDomain get() = moduleWithMixedLockedAndDrippedModuleSubCategoriesModuleDetailsDomain
    val tenthModuleDetailsDomain get() = moduleWithDrippedPostsAndSubModulesModuleDetailsDomain
    val eleventhModuleDetailsDomain get() = moduleSubCategoriesBeenThereDoneThatModuleDetailsDomain

    //endregion
}
