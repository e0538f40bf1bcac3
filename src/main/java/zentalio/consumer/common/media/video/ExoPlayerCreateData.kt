package zentalio.consumer.common.media.video

import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.media.video.pieces.MediaVideoSource

/**
 * Named holder of the parameters that are passed to the use case creating the ExoPlayer.
 */
data class ExoPlayerCreateData(
    val playerView: CustomPlayerView,
    val mediaVideoSource: MediaVideoSource,
    val onControlsVisibilityChanged: (Boolean) -> Unit,
    val onVideoSizeChanged: (Int, Int) -> Unit,
    val onError: (String) -> Unit,
    val onReady: () -> Unit
)
