package zentalio.consumer.lessondetails

import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

/**
 * Every handler defaults to a no-op and createExoPlayerUseCase defaults to null, so callers set
 * only the events they handle.
 */
data class LessonEvents(
    val onDownloadsClicked: () -> Unit = {},
    val onCommentsClicked: () -> Unit = {},
    val onCompleteCheckedChange: (Boolean) -> Unit = {},
    val onFavoriteCheckedChange: (Boolean) -> Unit = {},
    val onNextLessonClicked: (Long, PostType, PublishedState) -> Unit = { _, _, _ -> },
    val onFullScreenClicked: () -> Unit = {},
    val onClosedCaptionsClicked: () -> Unit = {},
    val createExoPlayerUseCase: (ExoPlayerCreateData) -> ExoPlayerUseCase? = { _ -> null },
    val onExoPlayerReleased: (ExoPlayerUseCase) -> Unit = {},
    val onRouteSelected: () -> Unit = {},
    val onRouteUnselected: () -> Unit = {},
    val onAudioPlayerProgress: (Long) -> Unit = {},
    val onConfettiAnimationEnded: () -> Unit = {},
    val onAudioPlayerError: (String) -> Unit = {},
    val onVideoPlayerError: (String) -> Unit = {},
    val onBeginButtonClicked: (String) -> Unit = {}
)
