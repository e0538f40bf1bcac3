/*
 * Groups the lesson screen's event handlers into one value that UI code can pass around. Every
 * handler defaults to doing nothing, and createExoPlayerUseCase defaults to returning null, so
 * callers override only the events they handle.
 */
package zentalio.consumer.lessondetails

import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState

data class LessonEvents(
    @JvmField val onDownloadsClicked: () -> Unit = {},
    @JvmField val onCommentsClicked: () -> Unit = {},
    @JvmField val onCompleteCheckedChange: (Boolean) -> Unit = {},
    @JvmField val onFavoriteCheckedChange: (Boolean) -> Unit = {},
    @JvmField val onNextLessonClicked: (Long, PostType, PublishedState) -> Unit = { _, _, _ -> },
    @JvmField val onFullScreenClicked: () -> Unit = {},
    @JvmField val onClosedCaptionsClicked: () -> Unit = {},
    @JvmField val createExoPlayerUseCase: (ExoPlayerCreateData) -> ExoPlayerUseCase? = { _ -> null },
    @JvmField val onExoPlayerReleased: (ExoPlayerUseCase) -> Unit = {},
    @JvmField val onRouteSelected: () -> Unit = {},
    @JvmField val onRouteUnselected: () -> Unit = {},
    @JvmField val onAudioPlayerProgress: (Long) -> Unit = {},
    @JvmField val onConfettiAnimationEnded: () -> Unit = {},
    @JvmField val onAudioPlayerError: (String) -> Unit = {},
    @JvmField val onVideoPlayerError: (String) -> Unit = {},
    @JvmField val onBeginButtonClicked: (String) -> Unit = {}
)
