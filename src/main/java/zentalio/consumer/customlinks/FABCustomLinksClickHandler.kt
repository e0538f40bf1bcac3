package zentalio.consumer.customlinks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import zentalio.consumer.common.ui.menu.PopupMenuView

/**
 * Mode 0 forwards a clicked popup menu item to the view model;
 * any other mode stores the position of the given layout coordinates in a state.
 */
class FABCustomLinksClickHandler(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        // The target and argument types must match the mode, or the casts throw ClassCastException
        // when clicked.
        when (mode) {
            0 -> {
                val viewModel = target as CustomLinksFABViewModel
                val item = p1 as PopupMenuView.Item
                viewModel.onItemClicked(item.text, item.url)
            }
            else -> {
                val state = target as MutableState<Offset>
                val coordinates = p1 as LayoutCoordinates
                // Each call replaces the previously stored offset.
                state.value = coordinates.localToRoot(Offset.Zero)
            }
        }
    }
}
