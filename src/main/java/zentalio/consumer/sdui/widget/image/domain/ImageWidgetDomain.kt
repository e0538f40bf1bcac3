package zentalio.consumer.sdui.widget.image.domain

import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout

/**
 * One image drawn in the given layout; tapping it runs [action] when there is one.
 */
data class ImageWidgetDomain(
    val imageUrl: String,
    val description: String,
    val layout: ScreenWidgetImageLayout,
    val action: ScreenWidgetAction?,
)
