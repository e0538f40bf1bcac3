/*
 * Shows the custom link menu as a popup card, right-aligned with the window, whose bottom sits at
 * the button's top, with one PopupMenuItem per entry. Item taps are reported through
 * onItemClicked, while taps outside and back presses go to onDismissRequest, so closing the menu
 * is up to the caller.
 */
package zentalio.consumer.customlinks.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt
import zentalio.consumer.common.ui.menu.PopupMenuView

/**
 * The custom links menu, opened above the button laid out at anchorOffset (root coordinates).
 */
@Composable
@JvmName("PopupMenu")
fun PopupMenu(
    items: List<PopupMenuView.Item>,
    anchorOffset: Offset,
    onDismissRequest: () -> Unit,
    onItemClicked: (PopupMenuView.Item) -> Unit,
) {
    // Right-aligned with the screen and ending just above the button.
    val positionProvider = object : PopupPositionProvider {
        // Only anchorOffset and the sizes count, while anchorBounds and layoutDirection are
        // ignored, so the menu stays on the right even in right-to-left layouts. For example, a
        // window 1080 wide, a menu 400 by 300 and an anchor y of 1500.4 give (680, 1200). A menu
        // taller than the anchor y is clamped to the top at y 0.
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ) = IntOffset(
            (windowSize.width - popupContentSize.width).coerceAtLeast(0),
            (anchorOffset.y.roundToInt() - popupContentSize.height).coerceAtLeast(0),
        )
    }
    Popup(popupPositionProvider = positionProvider, onDismissRequest = onDismissRequest) {
        Card(modifier = Modifier.padding(end = 16.dp, bottom = 8.dp), elevation = 8.dp) {
            Column {
                items.forEach { item ->
                    PopupMenuItem(item, { onItemClicked(item) }, Modifier)
                }
            }
        }
    }
}
