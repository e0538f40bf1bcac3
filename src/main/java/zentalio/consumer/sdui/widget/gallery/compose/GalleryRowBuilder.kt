/*
 * Adds one lazy-list item per gallery image. Each item is drawn as a 240 dp wide frame at the 16:9
 * ratio, and clicks are passed to onItemClick.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.AspectRatio

class GalleryRowBuilder(
    val images: List<ScreenWidgetImage>,
    val spacing: Dp,
    val onItemClick: (ScreenWidgetImage) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val count = images.size
        // items(count) creates exactly images.size entries, so index always stays in range, and an
        // empty list adds no items.
        p1.items(count) { index ->
            // Each image keeps the row's spacing after it
            ScreenWidgetImageFrame(images[index], Modifier.width(240.dp).padding(end = spacing), AspectRatio.RATIO_16_9.value, onItemClick)
        }
    }
}
