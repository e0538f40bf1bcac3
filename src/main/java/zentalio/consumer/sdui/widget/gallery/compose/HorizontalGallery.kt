/*
 * Shows gallery images in a lazily composed horizontal row. Each image is 240 dp wide at the
 * widget's aspect ratio and can be tapped.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions

/**
 * A scrolling row of images of equal width.
 */
@Composable
fun HorizontalGallery(
    images: List<ScreenWidgetImage>,
    aspectRatio: Float,
    onItemClick: (image: ScreenWidgetImage) -> Unit = {},
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimensions.g)) {
        // Items are addressed only by their position, and each is composed as it scrolls into
        // view.
        items(images.size) { index ->
            ScreenWidgetImageFrame(images[index], Modifier.width(240.dp), aspectRatio, onItemClick)
        }
    }
}
