/*
 * Holds one server-driven video widget's id, optional video and thumbnail URLs, and layout.
 */
package zentalio.consumer.sdui.widget.video.domain

import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout

data class VideoWidgetDomain(
    @JvmField val id: Long,
    val videoUrl: String?,
    val thumbnailUrl: String?,
    val layout: ScreenWidgetImageLayout,
)
