package zentalio.consumer.library.courses.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How tall a product's thumbnail is drawn: the recently viewed course across the whole grid, the
 * others in its cells.
 */
enum class ThumbnailSize(val height: Dp) {
    Large(180.dp),
    Small(96.dp),
}
