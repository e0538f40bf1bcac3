package zentalio.consumer.lessondetails

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.learning.LearningAnalytics
import zentalio.consumer.common.domain.PostLightDomainUseCase
import zentalio.consumer.common.domain.UpgradeNowUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomainUseCase
import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.media.video.captions.CaptionsRepository
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCaseCreate
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCaseImpl
import zentalio.consumer.common.media.video.pieces.MediaFeatureNotification
import zentalio.consumer.common.media.video.pieces.MediaPersistPosition
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomainUseCase
import zentalio.consumer.favorites.repo.FavoritesRepository
import zentalio.consumer.iap.PurchaseWasMadeUseCase
import zentalio.consumer.lessondetails.domain.LastPlayedLessonTracker
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain
import zentalio.consumer.lessondetails.domain.LessonDetailsDomainUseCase
import zentalio.consumer.lessondetails.domain.LessonDetailsLightDomain
import zentalio.consumer.lessondetails.domain.LessonDetailsMarkAsCompleteUseCase
import zentalio.consumer.lessondetails.domain.LessonDomainRecoverBadVideoUseCase
import zentalio.consumer.lessondetails.domain.progress.ApplyProgressUseCase
import zentalio.consumer.lessondetails.domain.progress.ProgressValue
import zentalio.consumer.lessondetails.domain.progress.RetainProgressUseCase
import zentalio.consumer.lessondetails.domain.progress.SaveProgressUseCase
import zentalio.consumer.lessondetails.repo.LessonDetailsRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
internal class LessonDetailsViewModel @Inject constructor(
    private val lessonDetailsRepository: LessonDetailsRepository,
    private val captionsRepository: CaptionsRepository,
    private val captionsDialogDomainUseCase: CaptionsDialogDomainUseCase,
    private val postLightDomainUseCase: PostLightDomainUseCase,
    private val lessonDetailsDomainUseCase: LessonDetailsDomainUseCase,
    private val exoPlayerUseCaseCreate: ExoPlayerUseCaseCreate,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val mediaPersistPosition: MediaPersistPosition,
    private val mediaFeatureNotification: MediaFeatureNotification,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val favoritesRepository: FavoritesRepository,
    private val saveProgressUseCase: SaveProgressUseCase,
    private val retainProgressUseCase: RetainProgressUseCase,
    private val applyProgressUseCase: ApplyProgressUseCase,
    private val audioServiceManager: AudioServiceManager,
    private val lastPlayedLessonTracker: LastPlayedLessonTracker,
    private val lastPlayedLessonDomainUseCase: LastPlayedLessonDomainUseCase,
    private val lessonDomainRecoverBadVideoUseCase: LessonDomainRecoverBadVideoUseCase,
    private val learningAnalytics: LearningAnalytics,
    private val lessonDetailsMarkAsCompleteUseCase: LessonDetailsMarkAsCompleteUseCase,
    playbackOptionsPersistenceUseCase: PlaybackOptionsPersistenceUseCase,
    private val upgradeNowUseCase: UpgradeNowUseCase,
    private val purchaseWasMadeUseCase: PurchaseWasMadeUseCase,
    private val bgDispatcher: CoroutineDispatcher,
    private val fgDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val isVideoPlayingFlow = MutableStateFlow(false)
    private val isAudioPlayingFlow = MutableStateFlow(false)
    private var isLoaded = false
    sealed class ViewState {
        data class Empty(
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()
        data class Loading(
            val toolbarConfiguration: ConfigurationInvisible
        ) : ViewState()
        data class Locked(
            val lockingPost: LessonDetailsLightDomain?,
            val productId: Long,
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()

        data class Published(
            val lessonDetails: LessonDetailsDomain,
            val dialog: CaptionsDialogDomain?,
            val bundle: LessonDetailsBundle,
            val isConfettiPlaying: Boolean,
            val toolbarConfiguration: Configuration,
            val snackBarDomain: SnackBarDomain?,
            val isFullScreen: Boolean,
            val toolbarConfigurationFullScreen: Configuration,
            val showUpNextModal: Boolean,
        ) : ViewState()

        data class Dripped(
            val unlockDate: String?,
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()
    }

    sealed class ViewCommand {
        data class OnCompleteLessonButtonClicked(val bundle: LessonDetailsBundle): ViewCommand()
        data class OnNextLessonClicked(val bundle: LessonDetailsBundle): ViewCommand()
        data object ExitScreen: ViewCommand()
        data class OnBeginButtonClicked(val url: String): ViewCommand()
        data class ShowError(@StringRes val msg: Int): ViewCommand()
        data class OnDownloadsClicked(
            val downloads: List<LessonDetailsDomain.Video.Download>,
            val postId: Long,
            val postType: PostType,
            val productId: Long
        ): ViewCommand()
        data object OnCastingStart: ViewCommand()
        data object OnCastingStop: ViewCommand()
        data object OnCommentsClicked : ViewCommand()
        data object Refresh : ViewCommand()
    }

    data class VideoData(
        val video: MediaVideoSource?,
        val exoPlayer: ExoPlayerUseCase?
    )

    val viewState = MutableLiveData<ViewState>()
    val viewCommands = SingleLiveEvent<ViewCommand>()
    val videoData = SingleLiveEvent<VideoData>()
    private fun createToolbarConfiguration(
        screenNavigation: ScreenNavigation,
        title : String
    ) = ConfigurationHomeTitle(
        screenNavigation = screenNavigation,
        shouldFillSpace = false
    ).apply {
        setTitle(title)
        /**
         * Home goes through the ExitScreen command instead of acting on the view directly.
         */
        onHomeClick = {
            viewCommands.postValue(ViewCommand.ExitScreen)
        }
    }

    fun getLessonDetails(
        screenNavigation: ScreenNavigation,
        screenIntent: ScreenIntent,
        bundle: LessonDetailsBundle
    ) {
        learningAnalytics.logLessonVisited(bundle.postType)
        bundle.let { lessonBundle ->
            viewModelScope.launch(bgDispatcher) {
                runCatching {
                    lessonDetailsRepository.getLessonDetails(lessonBundle, screenIntent)
                }.onSuccess { lessonDetails ->
                    val domain = lessonDetailsDomainUseCase.toDomain(lessonDetails, lessonBundle)
                    isLoaded = true
                    // The video source is published without a player. createExoPlayerUseCase
                    // attaches the player later.
                    videoData.postValue(VideoData(domain.media.video, null))
                    viewState.postValue(
                        ViewState.Published(
                            lessonDetails = domain,
                            dialog = null,
                            bundle = bundle,
                            isConfettiPlaying = false,
                            toolbarConfiguration = createToolbarConfiguration(
                                screenNavigation = screenNavigation,
                                title = domain.title
                            ),
                            snackBarDomain = null,
                            isFullScreen = false,
                            toolbarConfigurationFullScreen = ConfigurationInvisible(),
                            showUpNextModal = false
                        )
                    )
                }.onFailure { throwable -> onLoadError(throwable, screenNavigation) }
            }
        }
    }

    // Every read outside the Published state files an error report and returns null. Callers treat
    // null as "do nothing".
    val publishedState: ViewState.Published? get() {
        val viewState = viewState.value
        return if (viewState is ViewState.Published) {
            viewState
        } else {
            Logger.logErrorReport("LessonDetailsViewModel: no domain data: not in published state")
            null
        }
    }

    fun updateMarkLessonAsIncompleteOrCompleted(
        markComplete: Boolean,
        actionOnMarkDidStart: () -> Unit
    ) {
        val state = publishedState ?: return
        lessonDetailsMarkAsCompleteUseCase.markAsComplete(
            markComplete,
            state.lessonDetails,
            state.bundle,
            {},
            { updatedLessonDetails ->
                viewState.postValue(state.copy(lessonDetails = updatedLessonDetails))
                actionOnMarkDidStart()
            },
            { viewCommands.postValue(ViewCommand.ShowError(R.string.something_went_wrong)) }
        )
    }

    fun updateCaptionsDialog() {
        // Retains the playback position before the dialog is shown.
        saveProgress()
        val state = publishedState ?: return
        val captions = state.lessonDetails.media.captions
        viewState.postValue(
            state.copy(
                dialog = captionsDialogDomainUseCase.toDomain(captions)
            )
        )
    }

    // Called with false when a player is created and with true when one is released. It assigns
    // videoData.value directly instead of posting, so both callers launch it on fgDispatcher. It
    // does nothing until getLessonDetails has posted a VideoData.
    private fun updateVideoData(exoPlayer: ExoPlayerUseCase, isPlaying: Boolean) {
        val current = videoData.value ?: return
        videoData.value = if (isPlaying) {
            // Only detaches the player if it is the one currently attached, so a late release of
            // an older player cannot clear a newer one.
            if (exoPlayer == current.exoPlayer) {
                current.copy(exoPlayer = null)
            } else {
                current
            }
        } else {
            current.copy(exoPlayer = exoPlayer)
        }
    }

    // Marks the lesson complete once at least 97% of it has been played.
    private fun onPlaybackProgressChanged(progress: Float) {
        if (progress < 97f) return
        val state = publishedState ?: return
        // Locked lessons are never auto-completed. Every progress emission at or above the
        // threshold calls the mark use case again.
        if (!state.lessonDetails.isLocked) {
            updateMarkLessonAsIncompleteOrCompleted(true) {
                viewState.postValue(state.copy(isConfettiPlaying = true))
            }
        }
    }

    private fun collectIsVideoPlayingFlow() {
        viewModelScope.launch(bgDispatcher) {
            // Video and audio are kept from playing together: video starting pauses the audio
            // service, and audio starting pauses the video player.
            isVideoPlayingFlow.collect { isPlaying ->
                if (isPlaying) {
                    audioServiceManager.pause()
                }
            }
        }
    }

    private fun collectIsAudioPlayingFlow() {
        viewModelScope.launch(bgDispatcher) {
            isAudioPlayingFlow.collect { isPlaying ->
                if (isPlaying) {
                    // The collector runs on bgDispatcher, but the player and videoData.value are
                    // reached only on fgDispatcher.
                    withContext(fgDispatcher) {
                        videoData.value?.exoPlayer?.pause()
                    }
                }
            }
        }
    }

    val playbackProgressFlow = MutableStateFlow<Float?>(null)
    val captionsFlow = MutableStateFlow<CaptionsDomain?>(null)

    init {
        collectIsVideoPlayingFlow()
        collectIsAudioPlayingFlow()
        viewModelScope.launch(bgDispatcher) {
            // This mirrors the service state into a StateFlow, which drops repeated equal values,
            // so the video pause fires once per switch to playing.
            audioServiceManager.isPlayingFlow.collect { isPlaying ->
                isAudioPlayingFlow.value = isPlaying
            }
        }
        viewModelScope.launch(bgDispatcher) {
            // Audio progress is a percentage from 0 to 100. It is kept for onCleared and also
            // checked for auto-completion.
            audioServiceManager.progressFlow.collect { progress ->
                playbackProgressFlow.value = progress
                onPlaybackProgressChanged(progress)
            }
        }
        viewModelScope.launch(bgDispatcher) {
            // Every purchase event asks the screen to reload, so content that was locked can be
            // fetched again.
            purchaseWasMadeUseCase.purchaseFlow.collect {
                viewCommands.postValue(ViewCommand.Refresh)
            }
        }
    }

    fun createExoPlayerUseCase(data: ExoPlayerCreateData): ExoPlayerUseCaseImpl {
        val (playerView, mediaVideoSource) = data
        with(exoPlayerUseCaseCreate.create(playerView, mediaVideoSource)) {
            listener = { isPlaying: Boolean ->
                isVideoPlayingFlow.value = isPlaying
            }
            // Runs after this function returns, so videoData does not hold the new player until
            // fgDispatcher gets to this step.
            viewModelScope.launch(fgDispatcher) {
                updateVideoData(this@with, false)
            }
            return this
        }
    }

    fun onExoPlayerReleased(exoPlayer: ExoPlayerUseCase) {
        viewModelScope.launch(fgDispatcher) {
            updateVideoData(exoPlayer, true)
        }
    }

    fun toggleFullScreen() {
        // Progress is captured before the state changes. The position is persisted only if the
        // captured value is valid.
        val progressValue = saveProgress()
        val state = publishedState ?: return
        val newState = state.copy(
            isFullScreen = !(publishedState?.isFullScreen ?: false)
        )
        persistProgressAndPosition(progressValue)
        viewState.postValue(newState)
    }

    private fun persistProgressAndPosition(progressValue: ProgressValue) {
        // The position is stored under the video's default URI, using the player's current
        // progress.
        if (!progressValue.isValid) return
        videoData.value?.let { videoData ->
            videoData.video?.let { videoSource: MediaVideoSource ->
                videoData.exoPlayer?.let { exoPlayer ->
                    mediaPersistPosition.savePosition(videoSource.defaultUri, exoPlayer.progress)
                }
            }
        }
    }

    fun recoverBadVideo(message: String) {
        val state = publishedState
        if (state != null) {
            val oldVideo = state.lessonDetails.media.video
            val recovered = lessonDomainRecoverBadVideoUseCase.recover(state.lessonDetails, message)
            // URIs are compared as strings, so two null URIs both become "null" and count as the
            // same. Recovery is accepted only when it produces a different URI.
            if (recovered != null &&
                recovered.media.video?.defaultUri.toString() != oldVideo?.defaultUri.toString()
            ) {
                viewState.postValue(state.copy(lessonDetails = recovered))
                return
            }
        }
        // Reached when the screen is not Published, when recovery returned null, or when recovery
        // gave back the same URI.
        viewCommands.postValue(ViewCommand.ShowError(R.string.media_could_not_be_found))
    }

    fun saveProgress(): ProgressValue {
        // A default ProgressValue is returned when any piece is missing, so callers must check
        // isValid before using it.
        val state = publishedState ?: return ProgressValue()
        val videoData = videoData.value ?: return ProgressValue()
        val exoPlayer = videoData.exoPlayer ?: return ProgressValue()
        val videoSource = videoData.video ?: return ProgressValue()
        val uri = videoSource.defaultUri ?: return ProgressValue()
        return retainProgressUseCase.saveProgressForChapter(
            uri,
            exoPlayer,
            state.lessonDetails,
            state.bundle
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Saving progress and auto-completing on exit happen only when the screen reached the
        // Published state.
        val state = this.publishedState ?: return
        when (state.bundle.postType) {
            PostType.AUDIO -> {
                detailsChangedUseCase.notifyDetailsChanged()
                val percentage = this.playbackProgressFlow.value
                percentage?.let {
                    this.publishedState?.let { published ->
                        val bundle = published.bundle
                        lastPlayedLessonTracker.track(
                            bundle.postId,
                            LastPlayedLessonDomain.create(
                                lastPlayedLessonDomainUseCase.toDomain(
                                    published.lessonDetails,
                                    bundle.categoryId
                                ),
                                percentage.toInt(),
                                percentage / 100f
                            )
                        )
                        saveProgressUseCase.save(bundle.postId, bundle.productId, percentage)
                    }
                }
                // The threshold on exit is 90, lower than the 97 used during playback. For
                // example, leaving at 92% still marks the lesson complete.
                if (percentage != null && percentage > 90f &&
                    this.publishedState?.lessonDetails?.isLocked == false
                ) {
                    updateMarkLessonAsIncompleteOrCompleted(true) {}
                }
            }
            PostType.VIDEO -> {
                detailsChangedUseCase.notifyDetailsChanged()
                // Video progress is a fraction, so 0.93 becomes 93 here before it is compared with
                // 90.
                val percentage = (saveProgress().progress * 100)
                if (percentage > 90f && this.publishedState?.lessonDetails?.isLocked == false) {
                    updateMarkLessonAsIncompleteOrCompleted(true) {}
                }
            }
            else -> Unit
        }
    }

    private fun onLoadError(throwable: Throwable, screenNavigation: ScreenNavigation) {
        viewCommands.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
        // After a failed load the screen shows the Empty state with a blank title, and the home
        // button still exits.
        viewState.postValue(
            ViewState.Empty(
                createToolbarConfiguration(
                    screenNavigation = screenNavigation,
                    title = ""
                )
            )
        )
        Logger.logErrorReport("Failed to get lesson details [$throwable]")
    }

    companion object {
        /**
         * A single invisible toolbar configuration and a single Loading state are shared by every
         * instance.
         */
        private val invisibleToolbarConfiguration = ConfigurationInvisible()
        val LOADING = ViewState.Loading(
            toolbarConfiguration = invisibleToolbarConfiguration
        )
    }
}
