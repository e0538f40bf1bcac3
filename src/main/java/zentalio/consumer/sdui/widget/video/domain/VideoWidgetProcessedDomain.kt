package zentalio.consumer.sdui.widget.video.domain

import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout

/**
 * A video widget with its playable source; null when the widget has no video URL.
 */
data class VideoWidgetProcessedDomain(
    val id: Long,
    val videoSource: MediaVideoSource?,
    val layout: ScreenWidgetImageLayout,
)
