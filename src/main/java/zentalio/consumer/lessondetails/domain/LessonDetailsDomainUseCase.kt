/*
 * Builds the screen-ready LessonDetailsDomain from a network Post. invoke first reads the progress
 * flags for the given product, then fills each field either by copying it from the post or by
 * handing the relevant part to an injected use case (downloads, media, duration, drip date, linked
 * posts, progress, begin button). Localized labels come from ResourceProvider string resources.
 * Each call is independent and keeps no state between calls.
 */
package zentalio.consumer.lessondetails.domain


import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.Post
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.coursedetails.domain.DrippedDateUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlagsLocalDataSource
import zentalio.kajabiapp.R
import javax.inject.Inject

/**
 * Holds only its injected collaborators and keeps no state of its own, so one instance can serve
 * any number of posts.
 */
class LessonDetailsDomainUseCase @Inject constructor(
    private val durationUseCase: DurationUseCase,
    private val downloadDomainUseCase: DownloadDomainUseCase,
    private val lessonDetailsLightDomainUseCase: LessonDetailsLightDomainUseCase,
    private val mediaDomainUseCase: MediaDomainUseCase,
    private val drippedDateUseCase: DrippedDateUseCase,
    private val lessonProgressUseCase: LessonProgressUseCase,
    private val progressFlagsRepo: ProgressFlagsLocalDataSource,
    private val beginButtonDomainUseCase: BeginButtonDomainUseCase,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Captions are supplied separately because media is built from both the post and the captions;
     * productId is passed unchanged to the flags source, including when it is null.
     */
    operator fun invoke(
        post: Post,
        captionsDomain: CaptionsDomain,
        productId: Long?,
    ): LessonDetailsDomain {
        // Flags are read once for the lesson's course and shared by the locked-by post, the next
        // post and the lesson progress, so all three reflect the same local state.
        val progressFlags = progressFlagsRepo.getProgressFlags(productId)
        // A null downloads list becomes an empty list, and videoId stays null when absent.
        // categoryPosition fills lesson_x_of_y, so position 3 of 10 formats with 3 and 10.
        return LessonDetailsDomain(
            categoryPublishedState = post.categoryPublishedState,
            categoryId = post.categoryId,
            commentStatus = post.commentStatus,
            downloads = post.downloads?.map { download ->
                downloadDomainUseCase(download)
            } ?: emptyList(),
            id = post.id,
            isCompleted = post.isCompleted,
            media = mediaDomainUseCase(
                post = post,
                captionsDomain = captionsDomain,
            ),
            title = post.title,
            progressPercent = post.progressPercent,
            duration = durationUseCase(post.duration),
            rawDuration = post.duration,
            description = post.description,
            isFavorite = post.isFavorite,
            publishedState = post.publishedState,
            videoId = post.videoId?.toString(),
            commentCount = post.commentsCount,
            categoryPosition = resourceProvider.formatStringWithInts(
                R.string.lesson_x_of_y,
                post.categoryPosition,
                post.categoryPostsTotal.toInt(),
            ),
            downloadCount = if (!post.downloads.isNullOrEmpty()) {
                // Reached only when there is at least one download; for example, two downloads
                // format downloads_x with 2.
                resourceProvider.formatStringWithInt(
                    R.string.downloads_x,
                    post.downloads?.size ?: 0,
                )
            } else {
                // A null or empty download list gives no label rather than a zero count.
                null
            },
            commentLabel = if (post.commentStatus != CommentStatus.HIDDEN) {
                // Every comment status except HIDDEN shows the count label.
                resourceProvider.formatStringWithInt(
                    R.string.comments_x,
                    post.commentsCount.toInt(),
                )
            } else {
                // Hidden comments give no label, while commentCount still carries the raw count.
                null
            },
            categoryPosterImageUrl = post.posterImageUrl,
            categoryName = post.categoryTitle,
            drippedDate = drippedDateUseCase(unlockDate = post.unlockDate),
            postLockedBy = post.lockingPost?.let {
                // A missing locking post yields null; otherwise it is reduced to the light form
                // using the shared flags.
                lessonDetailsLightDomainUseCase.toLessonDetailsLightDomain(
                    postLight = it,
                    progressFlags = progressFlags,
                )
            },
            postNext = post.next?.let {
                // The next post follows the same rule: null when absent, light form otherwise.
                lessonDetailsLightDomainUseCase.toLessonDetailsLightDomain(
                    postLight = it,
                    progressFlags = progressFlags,
                )
            },
            postType = post.postType,
            lessonProgress = lessonProgressUseCase.calculate(
                postType = post.postType,
                isCompleted = post.isCompleted,
                progressPercent = post.progressPercent,
                isProgressTrackingEnabled = progressFlags.showProgress,
            ),
            progressFlags = progressFlags,
            beginButtonDomain = beginButtonDomainUseCase(
                postType = post.postType,
                postMedia = post.media,
            ),
        )
    }
}
