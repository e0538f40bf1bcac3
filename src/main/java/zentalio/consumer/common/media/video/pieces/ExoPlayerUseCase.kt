package zentalio.consumer.common.media.video.pieces

import zentalio.consumer.common.media.video.pieces.dialog.QualityOption
import zentalio.consumer.common.media.video.pieces.dialog.SpeedOption

/** One video player bound to a [CustomPlayerView]: playback control, position, quality and speed. */
interface ExoPlayerUseCase {

    /** Player events; each defaults to doing nothing. */
    interface Listener {
        fun onPlaying() {}
        fun onPaused() {}
        fun onPlaybackEnded() {}
        fun onReady() {}
        fun onControlsVisibilityChanged(visible: Boolean) {}
        fun onProgressChanged(progress: Float) {}
        fun onVideoSizeChanged(w: Int, h: Int) {}
        fun onPlayerReleased(exoPlayer: ExoPlayerUseCase) {}
        fun onError(message: String) {}
    }

    var listener: Listener?

    /** Position in ms. */
    var position: Long

    /** Length in ms, 0 while unknown. */
    val duration: Long

    /** How far the video has played, 0-1. */
    val progress: Float

    fun play()

    fun pause()

    fun release()

    fun availableQualities(): List<QualityOption>

    fun availableSpeeds(): List<SpeedOption>

    fun selectQuality(option: QualityOption)

    fun selectSpeed(option: SpeedOption)
}
