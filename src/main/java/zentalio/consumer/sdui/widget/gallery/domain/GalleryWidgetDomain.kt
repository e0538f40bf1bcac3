/*
 * Holds the mapped data for one gallery widget: a title and a description, each with its own
 * visibility flag, plus a layout, a ratio, the images and an optional action that defaults to
 * null.
 */
package zentalio.consumer.sdui.widget.gallery.domain

import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.common.network.sdui.ScreenWidgetGalleryLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetImage

data class GalleryWidgetDomain(
    val title: String,
    val titleVisible: Boolean,
    val description: String,
    val descriptionVisible: Boolean,
    val layout: ScreenWidgetGalleryLayout,
    val ratio: Float,
    val images: List<ScreenWidgetImage>,
    val action: ScreenWidgetAction? = null
)
