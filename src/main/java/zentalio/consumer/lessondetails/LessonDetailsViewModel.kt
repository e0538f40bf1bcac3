/*
 * Runs a lesson details screen by loading a lesson on a background dispatcher, mapping it to a
 * domain model and publishing it as a ViewState in LiveData, while one-off commands go through a
 * SingleLiveEvent. Most actions read the current Published state through publishedState, copy it
 * with one field changed and post it back, so they do nothing while the screen is in any other
 * state. videoData tracks the video source and the player bound to it, filled when a player is
 * created and cleared when that same player is released. Audio service flows and the player
 * listener feed playing flags and progress, so audio and video pause each other, debounced flags
 * log plays, and progress past a threshold marks the lesson complete. onCleared saves final
 * progress.
 */
package zentalio.consumer.lessondetails

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.learning.LearningAnalytics
import zentalio.consumer.common.domain.PostLightDomainUseCase
import zentalio.consumer.common.domain.UpgradeNowUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.domain.AudioProgressResult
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
import zentalio.consumer.lessondetails.domain.DownloadDomain
import zentalio.consumer.lessondetails.domain.LessonDetailsLightDomain
import zentalio.consumer.lessondetails.domain.LessonDetailsMarkAsCompleteUseCase
import zentalio.consumer.lessondetails.domain.LessonDomainRecoverBadVideoUseCase
import zentalio.consumer.lessondetails.domain.progress.ApplyProgressUseCase
import zentalio.consumer.lessondetails.domain.progress.ProgressValue
import zentalio.consumer.lessondetails.domain.progress.RetainProgressUseCase
import zentalio.consumer.lessondetails.domain.progress.SaveProgressUseCase
import zentalio.consumer.lessondetails.domain.progress.saveProgress
import zentalio.consumer.lessondetails.repo.LessonDetailsRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the constructor. Every coroutine launched here with an explicit dispatcher uses
 * bgDispatcher. Those launched without one run on viewModelScope's default main dispatcher, which
 * is where videoData.value is assigned.
 */
@HiltViewModel
class LessonDetailsViewModel @Inject constructor(
    val lessonDetailsRepository: LessonDetailsRepository,
    val captionsRepository: CaptionsRepository,
    private val captionsDialogDomainUseCase: CaptionsDialogDomainUseCase,
    val postLightDomainUseCase: PostLightDomainUseCase,
    val lessonDetailsDomainUseCase: LessonDetailsDomainUseCase,
    private val exoPlayerUseCaseCreate: ExoPlayerUseCaseCreate,
    val detailsChangedUseCase: DetailsChangedUseCase,
    private val mediaPersistPosition: MediaPersistPosition,
    @JvmField val mediaFeatureNotification: MediaFeatureNotification,
    val siteIdUseCase: SiteIdUseCase,
    val resourceProvider: ResourceProvider,
    val favoritesRepository: FavoritesRepository,
    private val saveProgressUseCase: SaveProgressUseCase,
    private val retainProgressUseCase: RetainProgressUseCase,
    val applyProgressUseCase: ApplyProgressUseCase,
    private val audioServiceManager: AudioServiceManager,
    private val lastPlayedLessonTracker: LastPlayedLessonTracker,
    private val lastPlayedLessonDomainUseCase: LastPlayedLessonDomainUseCase,
    private val lessonDomainRecoverBadVideoUseCase: LessonDomainRecoverBadVideoUseCase,
    val learningAnalytics: LearningAnalytics,
    private val lessonDetailsMarkAsCompleteUseCase: LessonDetailsMarkAsCompleteUseCase,
    playbackOptionsPersistenceUseCase: PlaybackOptionsPersistenceUseCase,
    val upgradeNowUseCase: UpgradeNowUseCase,
    private val purchaseWasMadeUseCase: PurchaseWasMadeUseCase,
    val bgDispatcher: CoroutineDispatcher,
    private val fgDispatcher: CoroutineDispatcher,
) : ViewModel() {
    // Set by ExoPlayerListener.onPlaying and onPaused. Two collectors read it: one pauses audio on
    // every true, and the other is debounced for analytics. As a StateFlow it drops a value equal
    // to the current one, so two onPlaying calls in a row emit once.
    val isVideoPlayingFlow = MutableStateFlow(false)
    // Mirrors the audio service's playing state through AudioPlayingCollector. A true pauses the
    // video player, and the debounced copy logs plays or saves progress on a pause.
    val isAudioPlayingFlow = MutableStateFlow(false)
    private var isLoaded = false
    // Only Published carries data the action methods edit. Empty comes from onLoadError and
    // Loading from the shared companion LOADING, while the others are built where the lesson is
    // fetched.
    sealed class ViewState {
        data class Empty(
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()
        data class Loading(
            val toolbarConfiguration: ConfigurationInvisible
        ) : ViewState()
        /**
         * lockingPost, when present, is what completeLesson receives from the locked screen's
         * button.
         */
        data class Locked(
            val lockingPost: LessonDetailsLightDomain?,
            val productId: Long,
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()

        /**
         * Each handler copies this with one field changed. isConfettiPlaying is set by a
         * completion and cleared by onConfettiAnimationEnded, and captionsDialog is non-null only
         * while the captions dialog should show.
         */
        data class Published(
            val lessonDetails: LessonDetailsDomain,
            val captionsDialog: CaptionsDialogDomain?,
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

    // One-shot events sent through viewCommands. Refresh comes both from a purchase and from
    // choosing captions.
    sealed class ViewCommand {
        data class OnCompleteLessonButtonClicked(val bundle: LessonDetailsBundle): ViewCommand()
        data class OnNextLessonClicked(val bundle: LessonDetailsBundle): ViewCommand()
        data object ExitScreen: ViewCommand()
        data class OnBeginButtonClicked(val url: String): ViewCommand()
        /**
         * messageRes is a string resource id, used for load failures, failed marking and
         * unrecoverable media.
         */
        data class ShowError(@StringRes val messageRes: Int): ViewCommand()
        data class OnDownloadsClicked(
            val downloads: List<DownloadDomain>,
            val postId: Long,
            val postType: PostType,
            val productId: Long
        ): ViewCommand()
        data object OnCastingStart: ViewCommand()
        data object OnCastingStop: ViewCommand()
        data object OnCommentsClicked : ViewCommand()
        data object Refresh : ViewCommand()
    }

    // exoPlayer is null from the first post after loading until a player is created, and again
    // after that player is released.
    data class VideoData(
        val video: MediaVideoSource?,
        val exoPlayer: ExoPlayerUseCase?
    )

    // Written both with postValue, from any thread, and with value =, which LiveData allows only
    // on the main thread. A posted state is applied later on the main thread, so publishedState
    // read right after a post still returns the old state. If two posts land before it runs, only
    // the last is delivered.
    @JvmField
    val viewState = MutableLiveData<ViewState>()
    @JvmField
    val viewCommands = SingleLiveEvent<ViewCommand>()
    // Posted once per successful load with the lesson's video and no player. After that only
    // updateVideoData changes it.
    val videoData = SingleLiveEvent<VideoData>()
    // launchHome = false together with onHomeClick makes the home button post ExitScreen. The
    // title is blank when the error state builds it.
    fun createToolbarConfiguration(
        screenNavigation: ScreenNavigation,
        title : String
    ) = ConfigurationHomeTitle(
        navigation = screenNavigation,
        launchHome = false
    ).apply {
        this.title = title
        onHomeClick = {
            viewCommands.postValue(ViewCommand.ExitScreen)
        }
    }

    // Logs the visit, then fetches on bgDispatcher. Only the repository call sits inside
    // runCatching, so an exception thrown while mapping the domain or building the state in
    // onSuccess does not reach onLoadError.
    fun getLessonDetails(
        screenNavigation: ScreenNavigation,
        screenIntent: ScreenIntent,
        bundle: LessonDetailsBundle
    ) {
        learningAnalytics.logLessonVisited(bundle.postType)
        bundle.let { lessonBundle ->
            viewModelScope.launch(bgDispatcher) {
                runCatching {
                    lessonDetailsRepository.getLessonDetails(siteIdUseCase.getSiteId(), lessonBundle.productId, lessonBundle.postId)
                }.onSuccess { lessonDetails ->
                    val domain = lessonDetailsDomainUseCase(lessonDetails, CaptionsDomain(emptyList()), lessonBundle.productId)
                    isLoaded = true
                    // The player starts null, and createExoPlayerUseCase fills it once the view
                    // builds one.
                    videoData.postValue(VideoData(domain.media.video, null))
                    // The first Published state has no dialog, confetti, snackbar, full screen or
                    // up-next modal.
                    viewState.postValue(
                        ViewState.Published(
                            lessonDetails = domain,
                            captionsDialog = null,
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

    // Returns viewState.value only when it is Published. Otherwise it files an error report and
    // returns null, so each caller's `?: return` skips its work and leaves a log entry. Callers
    // that run before the first load, such as progress collectors, also produce these reports.
    val publishedState: ViewState.Published? get() {
        val viewState = viewState.value
        return if (viewState is ViewState.Published) {
            viewState
        } else {
            Logger.logErrorReport("LessonDetailsViewModel: no domain data: not in published state")
            null
        }
    }

    // The state is captured when this is called. On success the callback posts a copy of that
    // captured state with the new isCompleted and then runs actionOnMarkDidStart, so any changes
    // made in between are replaced. The action's own post, coming later, wins if both arrive
    // before the main thread delivers. Failure posts ShowError, and the first callback's arguments
    // are ignored.
    fun updateMarkLessonAsIncompleteOrCompleted(
        markComplete: Boolean,
        actionOnMarkDidStart: () -> Unit
    ) {
        val state = publishedState ?: return
        lessonDetailsMarkAsCompleteUseCase.markAsComplete(
            markComplete,
            state.lessonDetails,
            state.bundle,
            { _, _ -> },
            { completed ->
                viewState.postValue(state.copy(lessonDetails = state.lessonDetails.copy(isCompleted = completed)))
                actionOnMarkDidStart()
            },
            { viewCommands.postValue(ViewCommand.ShowError(R.string.something_went_wrong)) }
        )
    }

    // Progress is saved first so the playback position survives while the dialog is open. The
    // dialog is then built from the lesson's own caption tracks.
    fun updateCaptionsDialog() {
        saveProgress()
        val state = publishedState ?: return
        val captions = state.lessonDetails.media.captions
        viewState.postValue(
            state.copy(
                captionsDialog = captionsDialogDomainUseCase.toDomain(captions)
            )
        )
    }

    // Called with false when a player is created and with true when one is released. It assigns
    // videoData.value directly instead of posting, so both callers launch it on the main thread. It
    // does nothing until getLessonDetails has posted a VideoData.
    private fun updateVideoData(exoPlayer: ExoPlayerUseCase, isPlaying: Boolean) {
        val current = videoData.value ?: return
        videoData.value = if (isPlaying) {
            // A release clears the player only when it is the one held. For example, if a new
            // player B was created before the old player A is released, videoData holds B, and
            // releasing A leaves B in place.
            if (exoPlayer == current.exoPlayer) {
                current.copy(exoPlayer = null)
            } else {
                current
            }
        } else {
            // A creation replaces whatever player was held.
            current.copy(exoPlayer = exoPlayer)
        }
    }

    // Marks the lesson complete once at least 97% of it has been played.
    fun onPlaybackProgressChanged(progress: Float) {
        // Progress is a percentage. For example, 96.9 returns here and 97.0 goes on. Each audio
        // progress emission at or above 97 repeats the marking request below.
        if (progress < 97f) return
        val state = publishedState ?: return
        // Locked lessons are never marked complete here.
        if (!state.lessonDetails.isLocked) {
            updateMarkLessonAsIncompleteOrCompleted(true) {
                // This copy comes from the state captured before marking and also starts the
                // confetti.
                viewState.postValue(
                    state.copy(
                        lessonDetails = state.lessonDetails.copy(isCompleted = true),
                        isConfettiPlaying = true
                    )
                )
            }
        }
    }

    // The StateFlow first emits its current value, false, which does nothing. Collection lasts
    // until viewModelScope is cancelled.
    private fun collectIsVideoPlayingFlow() {
        viewModelScope.launch(bgDispatcher) {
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
                    // reached only on the main thread.
                    withContext(Dispatchers.Main) {
                        // With no player bound, nothing is paused.
                        videoData.value?.exoPlayer?.pause()
                    }
                }
            }
        }
    }

    // Last audio progress, from 0 to 100, written by AudioProgressCollector. It is read when audio
    // pauses and in onCleared, and stays null until the service emits.
    val playbackProgressFlow = MutableStateFlow<Float?>(null)
    val captionsFlow = MutableStateFlow<CaptionsDomain?>(null)

    /** Collects the audio progress; cancelled when the screen closes. */
    var pollProgressJob: Job = Job()

    // All six collectors start at construction on bgDispatcher and end with viewModelScope. Until
    // a lesson is published, those that reach publishedState only log and skip.
    init {
        collectIsVideoPlayingFlow()
        collectIsAudioPlayingFlow()
        viewModelScope.launch(bgDispatcher) {
            collectAudioPlayingState()
        }
        // Its Job is kept in pollProgressJob, unlike the other collectors.
        pollProgressJob = viewModelScope.launch(bgDispatcher) { collectAudioProgress() }
        viewModelScope.launch(bgDispatcher) {
            collectPurchases()
        }
        // These two are debounced, so they report settled play states rather than each toggle.
        viewModelScope.launch(bgDispatcher) { trackAudioPlays() }
        viewModelScope.launch(bgDispatcher) { trackVideoPlays() }
    }

    // Returns the new player right away. Its listener forwards view events to data's callbacks and
    // playing state and progress to this view model.
    fun createExoPlayerUseCase(data: ExoPlayerCreateData): ExoPlayerUseCaseImpl {
        val (playerView, mediaVideoSource) = data
        with(exoPlayerUseCaseCreate.create(playerView, mediaVideoSource)) {
            listener = ExoPlayerListener(data, this@LessonDetailsViewModel)
            // Runs after this function returns, so videoData does not hold the new player until
            // the main thread gets to this step.
            viewModelScope.launch {
                updateVideoDataOnCreate(this@with)
            }
            return this
        }
    }

    // Launched on the main dispatcher because updateVideoData assigns videoData.value directly. It
    // uses the same equality check as creation.
    fun onExoPlayerReleased(exoPlayer: ExoPlayerUseCase) {
        viewModelScope.launch {
            updateVideoData(exoPlayer, true)
        }
    }

    fun toggleFullScreen() {
        // Progress is saved from the player bound now, before the layout changes.
        val progressValue = saveProgress()
        val state = publishedState ?: return
        val newState = state.copy(
            isFullScreen = !(publishedState?.isFullScreen ?: false)
        )
        // Runs before the new state is posted, using whatever player videoData holds at this
        // moment.
        persistProgressAndPosition(progressValue)
        viewState.postValue(newState)
    }

    // Saves the player's progress under the source's defaultUri. A missing VideoData, source or
    // player, or an invalid progressValue, saves nothing.
    private fun persistProgressAndPosition(progressValue: ProgressValue) {
        if (!progressValue.isValid) return
        videoData.value?.let { videoData ->
            videoData.video?.let { videoSource: MediaVideoSource ->
                videoData.exoPlayer?.let { exoPlayer ->
                    mediaPersistPosition.savePosition(videoSource.defaultUri, exoPlayer.progress)
                }
            }
        }
    }

    // The use case may offer another version of the lesson. It is accepted only when its video URI
    // string differs from the current one. Both nulls compare as "null" and count as the same.
    // Otherwise, including when there is no Published state, the media error is shown.
    fun recoverBadVideo(message: String) {
        val state = publishedState
        if (state != null) {
            val oldVideo = state.lessonDetails.media.video
            val recovered = lessonDomainRecoverBadVideoUseCase.recover(state.lessonDetails, message)
            if (recovered != null &&
                recovered.media.video?.defaultUri.toString() != oldVideo?.defaultUri.toString()
            ) {
                viewState.postValue(state.copy(lessonDetails = recovered))
                return
            }
        }
        viewCommands.postValue(ViewCommand.ShowError(R.string.media_could_not_be_found))
    }

    // Each missing piece (state, VideoData, player, source or URI) returns a default
    // ProgressValue. Otherwise the retain use case records progress for the URI, player, lesson
    // and bundle.
    fun saveProgress(): ProgressValue {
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

    // Only AUDIO and VIDEO lessons report changes and save or complete on exit. Any other post
    // type does nothing.
    override fun onCleared() {
        super.onCleared()
        val state = this.publishedState ?: return
        when (state.bundle.postType) {
            PostType.AUDIO -> {
                detailsChangedUseCase.notifyDetailsChanged()
                // Null when the audio service never emitted progress, in which case nothing is
                // tracked or saved.
                val percentage = this.playbackProgressFlow.value
                percentage?.let {
                    this.publishedState?.let { published ->
                        val bundle = published.bundle
                        // Records the last played lesson with a whole percentage and a fraction.
                        // For example, 42.7 gives 42 and 0.427.
                        lastPlayedLessonTracker.track(
                            bundle.productId,
                            LastPlayedLessonDomain.create(
                                lastPlayedLessonDomainUseCase.toDomain(
                                    published.lessonDetails,
                                    bundle.categoryId
                                ),
                                percentage.toInt(),
                                percentage / 100f
                            )
                        )
                        // viewModelScope is already cancelled here, so the request gets its own scope.
                        CoroutineScope(bgDispatcher).launch {
                            saveProgressUseCase.saveProgress(bundle.productId, bundle.postId, percentage)
                        }
                    }
                }
                // Past 90 percent on an unlocked lesson marks it complete, with an empty follow-up
                // action.
                if (percentage != null && percentage > 90f &&
                    this.publishedState?.lessonDetails?.isLocked == false
                ) {
                    updateMarkLessonAsIncompleteOrCompleted(true) {}
                }
            }
            PostType.VIDEO -> {
                detailsChangedUseCase.notifyDetailsChanged()
                // saveProgress's progress is scaled by 100 to compare with the same threshold. For
                // example, 0.95 becomes 95 and marks the lesson complete. The default
                // ProgressValue from an early return gives whatever its default progress is.
                val percentage = (saveProgress().progress * 100)
                // `== false` also excludes a null state.
                if (percentage > 90f && this.publishedState?.lessonDetails?.isLocked == false) {
                    updateMarkLessonAsIncompleteOrCompleted(true) {}
                }
            }
            else -> Unit
        }
    }

    // Shows a generic error, replaces the screen with Empty under a blank-titled toolbar and files
    // an error report with the throwable.
    fun onLoadError(throwable: Throwable, screenNavigation: ScreenNavigation) {
        viewCommands.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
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

    private suspend fun collectAudioProgress() {
        audioServiceManager.audioProgressResult.collect(AudioProgressCollector(this))
    }

    private suspend fun collectAudioPlayingState() {
        audioServiceManager.audioStateFlow.collect(AudioPlayingCollector(this))
    }

    private suspend fun collectPurchases() {
        purchaseWasMadeUseCase.purchaseFlow.collect(PurchaseCollector(this))
    }

    private suspend fun trackAudioPlays() {
        // debounce(500) emits only after 500 ms without a change, and distinctUntilChanged then
        // drops repeats. For example, true at 0 ms, false at 200 and true at 300 emits a single
        // true at 800 ms, and none at all if the last value emitted was already true. The initial
        // false reaches the collector after 500 ms.
        isAudioPlayingFlow.debounce(500).distinctUntilChanged().collect(AudioPlayingChangeCollector(this))
    }

    private suspend fun trackVideoPlays() {
        // Same 500 ms debounce and de-duplication as the audio flow, applied to the state set by
        // onPlaying and onPaused.
        isVideoPlayingFlow.debounce(500).distinctUntilChanged().collect(VideoPlayingChangeCollector(this))
    }

    private fun updateVideoDataOnCreate(player: ExoPlayerUseCase) {
        updateVideoData(player, false)
    }

    // Stores each audio progress value and then checks the completion threshold with it.
    private class AudioProgressCollector(viewModel: LessonDetailsViewModel) : FlowCollector<AudioProgressResult> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: AudioProgressResult) {
            val progress: Float = value.progress

            viewModel.playbackProgressFlow.value = progress
            viewModel.onPlaybackProgressChanged(progress)
        }
    }

    private class AudioPlayingCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Boolean> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: Boolean) {
            viewModel.isAudioPlayingFlow.value = value
        }
    }

    // The emitted number is ignored, and any purchase asks the screen to refresh.
    private class PurchaseCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Int> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: Int) {
            viewModel.viewCommands.postValue(ViewCommand.Refresh)
        }
    }

    // A settled true logs an audio play. A settled false sends the last audio progress to the
    // server, which does nothing while no state is published.
    private class AudioPlayingChangeCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Boolean> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        /**
         * Video progress is not saved on pause. ExoPlayerListener.onPlaybackEnded saves it
         * instead.
         */
        override suspend fun emit(value: Boolean) {
            when {
                value -> viewModel.learningAnalytics.analytics.trackEvent(Event.AUDIO_LESSON_PLAYED, null)
                !value -> {
                    viewModel.playbackProgressFlow.value?.let { viewModel.onProgressUpdated(it) }
                }
            }
        }
    }

    private class VideoPlayingChangeCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Boolean> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: Boolean) {
            when {
                // A video play is tracked only when publishedState is non-null.
                value -> viewModel.publishedState?.let {
                    viewModel.learningAnalytics.analytics.trackEvent(Event.VIDEO_LESSON_PLAYED, null)
                }
                !value -> {}
            }
        }
    }

    // Size, controls, ready and error events go to the creator's callbacks. Playing state and
    // progress go to the view model's flows.
    class ExoPlayerListener(
        private val createData: ExoPlayerCreateData,
        private val viewModel: LessonDetailsViewModel
    ) : ExoPlayerUseCase.Listener {

        override fun onPlaybackEnded() {
            // Sends the last stored video percentage. If the player never reported progress, the
            // value is null and nothing is sent.
            viewModel.videoProgressFlow.value?.let { viewModel.onProgressUpdated(it) }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            createData.onVideoSizeChanged(width, height)
        }

        override fun onControlsVisibilityChanged(showControls: Boolean) {
            createData.onControlsVisibilityChanged(showControls)
        }

        /**
         * These only set isVideoPlayingFlow; tracking happens after the debounce in
         * trackVideoPlays.
         */
        override fun onPlaying() {
            viewModel.isVideoPlayingFlow.value = true
        }

        override fun onPaused() {
            viewModel.isVideoPlayingFlow.value = false
        }

        override fun onReady() {
            createData.onReady()
        }

        /**
         * The player's value is a fraction, so 0.42 is stored as 42.
         */
        override fun onProgressChanged(progress: Float) {
            // Stored (0-100) so onPlaybackEnded can report the most recent value.
            viewModel.videoProgressFlow.value = progress * 100f
        }

        override fun onError(message: String) {
            // The error is logged before the creator's handler runs.
            Logger.logErrorReport("Error: $message")
            createData.onError(message)
        }
    }

    // Kept apart from playbackProgressFlow so that video and audio progress never overwrite each
    // other.
    val videoProgressFlow = MutableStateFlow<Float?>(null)

    /** Set when the screen should load the lesson again on its next resume (after a quiz, say). */
    var shouldReloadOnResume = false

    // Logs the visit like getLessonDetails, then hands the whole fetch to fetchLessonDetailsState
    // on bgDispatcher.
    fun loadLessonDetails(screenNavigation: ScreenNavigation, screenIntent: ScreenIntent, bundle: LessonDetailsBundle) {
        learningAnalytics.logLessonVisited(bundle.postType)
        viewModelScope.launch(bgDispatcher) {
            fetchLessonDetailsState(this@LessonDetailsViewModel, bundle, screenIntent, screenNavigation, bundle)
        }
    }

    /** Sends the lesson's progress (0-100) to the server. */
    fun onProgressUpdated(progress: Float) {
        // The bundle is read when this is called, and nothing is sent outside the Published state.
        val bundle = publishedState?.bundle ?: return
        viewModelScope.launch(bgDispatcher) {
            saveProgressUseCase.saveProgress(bundle.productId, bundle.postId, progress)
        }
    }

    /** [isChecked] is the state before the tap; completing shows the confetti and a snackbar. */
    fun onCompleteCheckedChange(isChecked: Boolean) {
        // The tap flips the previous state, so false means mark complete.
        val markComplete = !isChecked
        updateMarkLessonAsIncompleteOrCompleted(markComplete) {
            // Re-reads the state when the callback runs instead of using the one captured at the
            // tap. Unmarking sets the snackbar to null, which clears any earlier one.
            val state = publishedState ?: return@updateMarkLessonAsIncompleteOrCompleted
            viewState.postValue(
                state.copy(
                    lessonDetails = state.lessonDetails.copy(isCompleted = markComplete),
                    isConfettiPlaying = markComplete,
                    snackBarDomain = if (markComplete) {
                        SnackBarDomain(resourceProvider.getStringById(R.string.this_session_was_marked_as_completed))
                    } else null,
                )
            )
        }
    }

    /** [isChecked] is the state before the tap. */
    fun onFavoriteCheckedChange(isChecked: Boolean) {
        val state = publishedState ?: return
        // The state is captured before the launch and passed with the wanted value, the inverse of
        // the previous one.
        viewModelScope.launch(bgDispatcher) { toggleFavoriteAction(!isChecked, this@LessonDetailsViewModel, state) }
    }

    fun goBack() {
        // Uses value =, so it must be called on the main thread, like the other direct writes
        // below.
        viewCommands.value = ViewCommand.ExitScreen
    }

    /** The locked screen's button: opens the lesson that has to be completed first. */
    fun completeLesson(lockingPost: LessonDetailsLightDomain) {
        LessonDetailsDeferredAction(this, lockingPost).invoke()
    }

    /** [index] 0 turns captions off, else picks that language; the lesson then loads again with it. */
    fun selectCaptions(index: Int) {
        val state = publishedState ?: return
        // Track indexes are shifted by one. Index 0 gives getOrNull(-1), which is null, so no
        // language is stored; index 1 picks the first track. An index past the end also stores
        // null, the same as off.
        captionsRepository.setUserSelectedLanguage(state.lessonDetails.media.captions.tracks.getOrNull(index - 1)?.label)
        // The dialog is closed before the Refresh command is sent.
        viewState.value = state.copy(captionsDialog = null)
        viewCommands.value = ViewCommand.Refresh
    }

    fun dismissCaptionsDialog() {
        val state = publishedState ?: return
        viewState.value = state.copy(captionsDialog = null)
    }

    fun onConfettiAnimationEnded() {
        val state = publishedState ?: return
        viewState.postValue(state.copy(isConfettiPlaying = false))
    }

    fun dismissUpNextModal() {
        val state = publishedState ?: return
        viewState.value = state.copy(showUpNextModal = false)
    }

    fun onCastingStart() {
        // Progress is saved before playback moves to or from the cast device.
        saveProgress()
        viewCommands.value = ViewCommand.OnCastingStart
    }

    fun onCastingStop() {
        saveProgress()
        viewCommands.value = ViewCommand.OnCastingStop
    }

    companion object {
        /**
         * One invisible toolbar is shared, so every use of LOADING is the same instance.
         */
        private val invisibleToolbarConfiguration = ConfigurationInvisible()
        val LOADING = ViewState.Loading(
            toolbarConfiguration = invisibleToolbarConfiguration
        )
    }
}
