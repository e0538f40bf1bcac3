package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.ui.unit.Dp

/** Sizes of the attachment grid: one square cell and the whole grid. */
data class GridProperties(
    val itemSize: Dp,
    val gridWidth: Dp,
    val gridHeight: Dp,
)
