/*
 * Lays out the selected attachments as a scrolling three-column grid of square tiles, 300.dp wide
 * and at most two rows tall. It derives the tile size and grid dimensions from the shared spacing,
 * then passes each item's position, the shared upload state and the removal callback to
 * MediaAttachmentItem.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.SelectedMedia

@Composable
fun MediaAttachments(
    media: List<SelectedMedia>,
    uploadingIndex: Int,
    uploadProgress: Int,
    modifier: Modifier,
    onRemoveAt: (position: Int) -> Unit
) {
    val spacing = AppDimensions.spacing
    val columns = 3
    val containerWidth = 300.dp

    // Square items sized so that three columns with spacing fill the container width.
    val totalSpacing = spacing * (columns - 1)
    // With a spacing of 8.dp, for example, this gives (300 - 16) / 3, about 94.7.dp.
    val itemSize = (containerWidth - totalSpacing) / columns

    // This adds the same gaps back, so the result equals containerWidth.
    val gridWidth = (itemSize * columns) + (spacing * (columns - 1))

    // The visible height covers at most two rows; further rows scroll.
    val maxRows = 2
    // Ceiling division: 4 items give (4 + 2) / 3 = 2 rows, 7 items give 3, which is capped to 2,
    // and an empty list gives 0.
    val rows = ((media.size + columns - 1) / columns).coerceAtMost(maxRows)

    // For an empty list the gap count is clamped at zero, so the height is 0 rather than negative.
    // One row gives exactly itemSize.
    val gridHeight = (itemSize * rows) + (spacing * (rows - 1).coerceAtLeast(0))

    val gridProperties = GridProperties(
        itemSize = itemSize,
        gridWidth = gridWidth,
        gridHeight = gridHeight
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .width(gridWidth)
            .height(gridHeight),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        itemsIndexed(media) { index, item ->
            MediaAttachmentItem(
                item = item,
                index = index,
                uploadingIndex = uploadingIndex,
                uploadProgress = uploadProgress,
                size = gridProperties.itemSize,
                onRemoveAt = onRemoveAt
            )
        }
    }
}
