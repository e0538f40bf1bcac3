package zentalio.consumer.sdui.widget.video

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase

internal class VideoWidgetPlayerListener(
    private val createData: ExoPlayerCreateData,
    private val viewModel: VideoWidgetViewModel,
) : ExoPlayerUseCase.Listener {
    override fun onPaused() {
    }

    override fun onPlaybackEnded() {
    }

    override fun onControlsVisibilityChanged(visible: Boolean) {
        createData.onControlsVisibilityChanged.invoke(visible)
    }

    override fun onProgressChanged(progress: Float) {
    }

    override fun onPlayerReleased(exoPlayer: ExoPlayerUseCase) {
    }

    override fun onVideoSizeChanged(w: Int, h: Int) {
        createData.onVideoSizeChanged(w, h)
    }

    override fun onPlaying() {
        val videoId = createData.mediaVideoSource.id

        // Get tracker state
        val lastPlayedMap = viewModel.playingVideoTracker.lastPlayTimes
        val trackedVideosMap = viewModel.playingVideoTracker.playedVideos
        val currentTime = System.currentTimeMillis()
        // With no stored time the elapsed value equals the current time, so the one-second check
        // passes.
        val lastPlayTime = lastPlayedMap[videoId] ?: 0L
        val hasBeenTracked = trackedVideosMap[videoId] == true

        // Determine if we should fire the analytics event
        val shouldRecordPlay = when {
            // Case 1: Video hasn't been played before
            !hasBeenTracked -> {
                Logger.logDebug("Video $videoId started playing: First play event")
                true
            }

            // Case 2: Video has been played before, more than a second since last play
            (currentTime - lastPlayTime) > 1000L -> {
                Logger.logDebug("Video $videoId started playing: " +
                        "Debounced play event (${currentTime - lastPlayTime}ms since last)")
                true
            }

            // Case 3: Play event within one second of the last one
            else -> {
                Logger.logDebug("Video $videoId started playing: Event suppressed " +
                        "(${currentTime - lastPlayTime}ms < 1000ms)")
                false
            }
        }

        // Fire the analytics event if needed
        if (shouldRecordPlay) {
            // The time only moves for recorded plays, so suppressed events never extend the
            // window.
            lastPlayedMap[videoId] = currentTime
            trackedVideosMap[videoId] = true // Ensure it's marked as tracked
            viewModel.playingVideoTracker.widgetsAnalytics.recordPlayedVideoWidget()
        }
    }

    override fun onReady() {
        createData.onReady()
    }

    override fun onError(message: String) {
        Logger.logErrorReport("Error: $message")
        createData.onError(message)
    }
}
