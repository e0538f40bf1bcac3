package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

internal class ReactionsRowContent(
    private val reactions: Map<*, *>,
    private val selectedIndex: Int,
    private val selected: MutableState<Int>
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        scope.item {
            ReactionFilterRow(
                selectedIndex = selectedIndex,
                selected = selected
            )
        }
        // The filter row is always item zero; reactions follow as key-value pairs in map iteration
        // order, numbered from one, all sharing selected.
        scope.itemsIndexed(reactions.toList()) { index, reaction ->
            ReactionItem(reaction = reaction, index = index + 1, selectedIndex = selectedIndex, selected = selected)
        }
    }
}
