/*
 * Lays out gallery images in a column of rows with two images each, spaced by the app's standard
 * gap. Each cell is a clickable framed image.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions

/**
 * Images two to a row; an odd last image keeps half the width.
 */
@Composable
fun GridGallery(
    images: List<ScreenWidgetImage>,
    aspectRatio: Float,
    onItemClick: (image: ScreenWidgetImage) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.g)) {
        // chunked(2) turns five images into rows of 2, 2 and 1, and an empty list draws no rows.
        images.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimensions.g)) {
                row.forEach { image ->
                    ScreenWidgetImageFrame(image, Modifier.weight(1f), aspectRatio, onItemClick)
                }
                // The spacer takes the empty half of a lone row, so its image stays as wide as the
                // images in full rows instead of filling the row.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
