/*
 * Loads a lesson for the given site, product and post, fetches captions when the lesson has a
 * video, and turns both into a lesson domain through the view model's use case. Each stage runs
 * inside one runCatching chain, so an exception at any stage skips the later stages and lands in
 * the single failure handler. On success the domain's published state picks which view state is
 * posted to the view model's LiveData. On failure, HTTP 403 and 404 fall back to the published
 * state carried by the incoming bundle, and other errors go to the view model's load error
 * handler.
 */
package zentalio.consumer.lessondetails

import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationGone
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.kajabiapp.R
import retrofit2.HttpException

/**
 * Loads the lesson and its captions, then posts the view state that matches the lesson's published state.
 */
suspend fun fetchLessonDetailsState(
    model: LessonDetailsViewModel,
    bundle: LessonDetailsBundle,
    screenIntent: ScreenIntent,
    screenNavigation: ScreenNavigation,
    publishedBundle: LessonDetailsBundle
) {
    runCatching {
        model.lessonDetailsRepository.getLessonDetails(
            model.siteIdUseCase.getSiteId(),
            bundle.productId,
            bundle.postId
        )
    }
        .mapCatching { lessonDetails ->
            val videoId = lessonDetails.videoId
            // A lesson without a video id skips the captions request and moves on with an empty
            // caption list.
            if (videoId == null) {
                Pair(lessonDetails, CaptionsDomain(emptyList()))
            } else {
                // A null captions response is replaced by an empty caption list, so the domain use
                // case always receives a CaptionsDomain.
                Pair(
                    lessonDetails,
                    model.captionsRepository.getCaptions(
                        model.siteIdUseCase.getSiteId(),
                        videoId.toLong()
                    ) ?: CaptionsDomain(emptyList())
                )
            }
        }
        .mapCatching { (lessonDetails, captions) ->
            model.lessonDetailsDomainUseCase(
                lessonDetails,
                captions,
                bundle.productId
            )
        }
        .onSuccess { domain ->
            val finalScreenNavigation =
                ScreenNavigation.Destination.LessonDetails(
                    LessonDetailsBundle(
                        productId = bundle.productId,
                        postId = domain.id,
                        postType = domain.postType,
                        publishedState = domain.publishedState,
                        categoryId = domain.categoryId
                    )
                )
            // The destination is rebuilt from the fetched domain's id, post type, published state
            // and category, so the intent reflects the loaded lesson rather than the incoming
            // bundle.
            val screenNav =
                screenIntent.createIntent(finalScreenNavigation)

            // The intent is attached only when the lesson has a video with notification info;
            // otherwise nothing is set.
            domain.media.video?.notificationInfo?.intent = screenNav

            val configuration = model.createToolbarConfiguration(screenNavigation, domain.title)

            // Each branch posts exactly one view state, and every branch uses a toolbar built with
            // the lesson's title except the fallback branch.
            when (domain.publishedState) {
                // The full screen flag is carried over from the model's current published state
                // and defaults to false. The bundle stored here is publishedBundle, not the bundle
                // used for the request.
                PublishedState.PUBLISHED -> model.viewState.postValue(
                    LessonDetailsViewModel.ViewState.Published(
                        lessonDetails = domain,
                        captionsDialog = null,
                        bundle = publishedBundle,
                        isConfettiPlaying = false,
                        toolbarConfiguration = configuration,
                        snackBarDomain = null,
                        isFullScreen = model.publishedState?.isFullScreen ?: false,
                        toolbarConfigurationFullScreen = ConfigurationGone(),
                        showUpNextModal = false
                    )
                ).also {
                    // While audio is playing, its live position wins when it is further along
                    var progress = domain.progressPercent
                    // For example, with stored progress 40 and audio playing at 55.3, progress
                    // becomes 55 because toInt truncates. At 30 it stays 40, and with audio not
                    // playing the stored value is always used.
                    if (model.isAudioPlayingFlow.value == true) {
                        if (model.playbackProgressFlow.value != null && model.playbackProgressFlow.value!! > progress) {
                            progress = model.playbackProgressFlow.value!!.toInt()
                        }
                    }
                    domain.media.video?.defaultUri?.let {
                        // The percentage is saved as a fraction, so 55 becomes 0.55, keyed by the
                        // video's default URI.
                        model.applyProgressUseCase.progressRepository.savePosition(it, progress / 100f)
                    }
                    // The existing player instance is kept while the video metadata is replaced.
                    model.videoData.postValue(
                        LessonDetailsViewModel.VideoData(
                            domain.media.video,
                            model.videoData.value?.exoPlayer
                        )
                    )
                }
                PublishedState.LOCKED -> model.viewState.postValue(
                    LessonDetailsViewModel.ViewState.Locked(
                        lockingPost = domain.postLockedBy,
                        productId = bundle.productId,
                        toolbarConfiguration = configuration
                    )
                )
                PublishedState.DRIPPED -> model.viewState.postValue(
                    LessonDetailsViewModel.ViewState.Dripped(
                        unlockDate = domain.drippedDate,
                        toolbarConfiguration = configuration
                    )
                )
                else -> {
                    // Any other published state shows a generic error and an empty screen with a
                    // blank toolbar title.
                    model.viewCommands.postValue(
                        LessonDetailsViewModel.ViewCommand.ShowError(
                            R.string.something_went_wrong
                        )
                    )
                    val toolbarConfiguration =
                        model.createToolbarConfiguration(screenNavigation, "")
                    model.viewState.postValue(
                        LessonDetailsViewModel.ViewState.Empty(
                            toolbarConfiguration
                        )
                    )
                }
            }
        }
        .onFailure { throwable ->
            if (throwable is HttpException) {
                // The fetch gives no domain here, so only the bundle's published state is
                // available. The unlock date and the locking post are therefore posted as null.
                when (throwable.code()) {
                    403, 404 -> {
                        val configuration = model.createToolbarConfiguration(screenNavigation, "")

                        when (bundle.publishedState) {
                            PublishedState.DRIPPED -> model.viewState.postValue(
                                LessonDetailsViewModel.ViewState.Dripped(
                                    unlockDate = null,
                                    toolbarConfiguration = configuration
                                )
                            )
                            PublishedState.LOCKED -> model.viewState.postValue(
                                LessonDetailsViewModel.ViewState.Locked(
                                    lockingPost = null,
                                    productId = bundle.productId,
                                    toolbarConfiguration = configuration
                                )
                            )
                            else -> model.onLoadError(throwable, screenNavigation)
                        }
                    }
                    else -> model.onLoadError(throwable, screenNavigation)
                }
            } else {
                // Non-HTTP failures, including errors from the caption and domain stages, go
                // straight to the model's load error handler.
                model.onLoadError(throwable, screenNavigation)
            }
        }
}
