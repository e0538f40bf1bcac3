package zentalio.consumer.lessondetails

import android.app.Application
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.domain.AudioProgressResult
import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.component.KoinComponent

internal class LessonDetailsViewModel(
    application: Application,
    setter: SetTrackingPropertiesUseCase,
    tracker: ITrackClientEventsUseCase,
    learningAnalytics: ILearningAnalytics
) : BaseViewModel(application, tracker), KoinComponent {

    private val learningAnalytics: ILearningAnalytics


    private suspend fun collectAudioProgress() {
        audioServiceManager.audioProgressFlow.collect(AudioProgressCollector(this))
    }

    private suspend fun collectAudioPlayingState() {
        audioServiceManager.audioPlayingFlow.collect(AudioPlayingCollector(this))
    }

    private suspend fun collectPurchases() {
        purchaseWasMadeUseCase.purchaseMadeFlow.collect(PurchaseCollector(this))
    }

    private suspend fun collectIsAudioPlayingFlow() {
        // Debouncing first collapses play/pause toggles within 500 ms into the last state, and
        // distinctUntilChanged then drops a settled state equal to the previous one, so each
        // settled play is tracked once.
        isAudioPlayingFlow.debounce(500).distinctUntilChanged().collect(AudioPlayingChangeCollector(this))
    }

    private suspend fun collectIsVideoPlayingFlow() {
        // Same 500 ms debounce and de-duplication as the audio flow, applied to the state set by
        // onPlayback and onPause.
        isVideoPlayingFlow.debounce(500).distinctUntilChanged().collect(VideoPlayingChangeCollector(this))
    }

    private fun updateVideoDataOnCreate(player: ExoPlayerUseCase) {
        updateVideoData(player, false)
    }

    private class AudioProgressCollector(viewModel: LessonDetailsViewModel) : FlowCollector<AudioProgressResult> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: AudioProgressResult) {
            val progress: Float = value.progress

            // Kept in playbackProgressFlow so the pause handler can read the latest position.
            viewModel.playbackProgressFlow.value = progress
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

    private class PurchaseCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Int> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        /**
         * The purchased value is ignored; any emission triggers a refresh.
         */
        override suspend fun emit(value: Int) {
            // postValue lets this run off the main thread; several posts before delivery may reach
            // observers as one.
            viewModel.viewCommands.postValue(ViewCommand.Refresh)
        }
    }

    private class AudioPlayingChangeCollector(viewModel: LessonDetailsViewModel) : FlowCollector<Boolean> {
        private val viewModel: LessonDetailsViewModel

        init {
            this.viewModel = viewModel
        }

        override suspend fun emit(value: Boolean) {
            when {
                value -> viewModel.learningAnalytics.analytics.trackEvent(Event.AUDIO_LESSON_PLAYED, null)
                // On a settled pause the last known progress is reported; nothing is sent if no
                // progress has arrived yet.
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
                // A video play is tracked only when getPublishedState returns non-null.
                value -> viewModel.getPublishedState()?.let {
                    viewModel.learningAnalytics.analytics.trackEvent(Event.VIDEO_LESSON_PLAYED, null)
                }
                !value -> {}
            }
        }
    }

    class ExoPlayerListener(
        private val createData: ExoPlayerCreateData,
        private val viewModel: LessonDetailsViewModel
    ) : ExoPlayerUseCase.Listener {

        override fun onReportProgress() {
            viewModel.captionsFlow.value?.let { viewModel.onProgressUpdated(it) }
        }

        override fun onPlayerReady(player: ExoPlayerUseCase) {}

        override fun onVideoSizeChanged(width: Int, height: Int) {
            createData.onVideoSizeChanged(width, height)
        }

        override fun onPlayingChanged(showControls: Boolean) {
            createData.onControlsVisibilityChanged(showControls)
        }

        /**
         * These only set isVideoPlayingFlow; tracking happens after the debounce in
         * collectIsVideoPlayingFlow.
         */
        override fun onPlayback() {
            viewModel.isVideoPlayingFlow.value = true
        }

        override fun onPause() {
            viewModel.isVideoPlayingFlow.value = false
        }

        override fun onReady() {
            createData.onReady()
        }

        override fun onProgress(progress: Float) {
            // Stored so onReportProgress can report the most recent value.
            viewModel.captionsFlow.value = progress
        }

        override fun onError(msg: String) {
            Logger.logErrorReport("Error: $msg")
            createData.onError(msg)
        }
    }

    sealed class ViewCommand {
        object Refresh : ViewCommand()
    }

    init {
        this.learningAnalytics = learningAnalytics
    }
}
