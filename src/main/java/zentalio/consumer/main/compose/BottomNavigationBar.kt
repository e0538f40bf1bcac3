/*
 * Draws the bottom tab bar on a white background, one tab per item. A tab counts as selected only
 * when both its id and its type match the selected item, and only then does it get the selected
 * icon and the darker content color. A tap hands the tapped item back to the caller, which decides
 * the new selection.
 */
package zentalio.consumer.main.compose

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import zentalio.kajabiapp.R

/**
 * The bottom bar: one tab per item, the selected one drawn with its filled icon.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier,
    items: List<BottomNavItem>,
    selectedItem: BottomNavItem,
    onItemClick: (BottomNavItem) -> Unit,
) {
    BottomNavigation(
        modifier = modifier,
        backgroundColor = colorResource(R.color.white),
    ) {
        // Selection compares id and type, so an item with the same id but another type stays
        // unselected.
        items.forEach { item ->
            val selected = item.id == selectedItem.id && item.type == selectedItem.type
            BottomNavigationItem(
                selected = selected,
                onClick = { onItemClick(item) },
                icon = {
                    Icon(
                        painter = painterResource(if (selected) item.icons.selected else item.icons.unselected),
                        contentDescription = null,
                    )
                },
                label = { Text(text = item.text, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                selectedContentColor = colorResource(R.color.charcoal_500),
                unselectedContentColor = colorResource(R.color.charcoal_200),
            )
        }
    }
}
