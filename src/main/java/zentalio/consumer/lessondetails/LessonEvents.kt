package zentalio.consumer.lessondetails

import androidx.media3.exoplayer.ExoPlayer
import zentalio.consumer.common.media.video.ExoPlayerCreateData

/**
 * Every handler defaults to a no-op and createExoPlayerUseCase defaults to null, so callers set
 * only the events they handle.
 */
data class LessonEvents(
    val onDownloadsClicked: () -> Unit = {},
    val onCommentsClicked: () -> Unit = {},
    val onCompleteCheckedChange: (Boolean) -> Unit = {},
    val onFavoriteCheckedChange: (Boolean) -> Unit = {},
    val onNextLessonClicked: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
    val onFullScreenClicked: () -> Unit = {},
    val onClosedCaptionsClicked: () -> Unit = {},
    val createExoPlayerUseCase: (ExoPlayerCreateData) -> ExoPlayer? = { _ -> null },
    val onExoPlayerReleased: (ExoPlayer) -> Unit = {},
    val onRouteSelected: () -> Unit = {},
    val onRouteUnselected: () -> Unit = {},
    val onAudioPlayerProgress: (Long) -> Unit = {},
    val onConfettiAnimationEnded: () -> Unit = {},
    val onAudioPlayerError: (Throwable) -> Unit = {},
    val onVideoPlayerError: (Throwable) -> Unit = {},
    val onBeginButtonClicked: (String) -> Unit = {}
)
