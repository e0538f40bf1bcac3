/*
 * Acts as one function object whose behaviour depends on kind. With 0 it stores a layout's root
 * position in an Offset state, with 1 it returns the post id at an index, and with any other value
 * it emits reaction items into a lazy list.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import zentalio.consumer.nativecommunity.feed.domain.Post

internal class CoordinateOrItemsAction(
    private val target: Any,
    private val kind: Int
) : (Any) -> Any? {
    override operator fun invoke(value: Any): Any? {
        // Target and value are cast without checks for each kind, so a mismatched pair throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                (target as MutableState<Offset>).value =
                    (value as LayoutCoordinates).positionInRoot()
            }

            // Item key: the id of the post at the given index.
            1 -> ((target as ArrayList<*>)[value as Int] as Post).id

            else -> (value as LazyListScope).items(target as List<*>) { item ->
                ReactionItem(item)
            }
        }
    }
}
