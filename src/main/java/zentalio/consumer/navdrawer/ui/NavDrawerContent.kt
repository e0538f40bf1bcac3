/*
 * Renders drawer rows as a scrolling column and sends each item to a composable chosen by its
 * type. NavDrawerContent lays the list out lazily, and NavDrawerRow switches on NavDrawerItemType.
 * HEADER and DIVIDER rows are drawn without the click callback. SITE, ADD_NEW, SETTINGS and
 * MEMBERBASE all go to NavDrawerItem with onItemClick, which is passed through unchanged.
 */
package zentalio.consumer.navdrawer.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.domain.NavDrawerItemType

@Composable
fun NavDrawerContent(
    items: List<NavDrawerDomainItem>,
    onItemClick: (NavDrawerDomainItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize is chained after the caller's modifier, so the column fills the space it is
    // given; an empty list draws nothing.
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        // Each item becomes one row in list order; no key is passed, so rows are identified only
        // by position.
        items(items) { item -> NavDrawerRow(item, onItemClick) }
    }
}

/** One drawer row; each item type picks its own row composable. */
@Composable
fun NavDrawerRow(item: NavDrawerDomainItem, onItemClick: (NavDrawerDomainItem) -> Unit) {
    // The when names every NavDrawerItemType value, so adding an enum value means adding a branch
    // here too.
    when (item.type) {
        NavDrawerItemType.HEADER -> NavDrawerHeader(item)
        // SITE, ADD_NEW, SETTINGS and MEMBERBASE share one row layout.
        NavDrawerItemType.SITE -> NavDrawerItem(item, onItemClick, Modifier)
        NavDrawerItemType.ADD_NEW -> NavDrawerItem(item, onItemClick, Modifier)
        // DIVIDER rows ignore all of the item's fields and the click callback.
        NavDrawerItemType.DIVIDER -> NavDrawerDivider()
        NavDrawerItemType.SETTINGS -> NavDrawerItem(item, onItemClick, Modifier)
        NavDrawerItemType.MEMBERBASE -> NavDrawerItem(item, onItemClick, Modifier)
    }
}

@Composable
fun NavDrawerDivider() {
    // The line uses the theme colour at 10% opacity, with vertical spacing above and below it.
    Divider(
        modifier = Modifier.padding(vertical = AppDimensions.verticalSpacing),
        color = CustomTheme.currentColors().grey200orCharcoal400.copy(alpha = 0.1f)
    )
}

@Composable
fun NavDrawerHeader(item: NavDrawerDomainItem) {
    // Only item.title is shown; the icon, secondary text and selection state are not drawn, and
    // tapping the header does nothing.
    Text(
        text = item.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppDimensions.horizontalSpacing,
                vertical = NavValues.spacerSize.dp,
            ),
        style = appTextStyle(
            fontSize = MaterialTheme.typography.h6.fontSize,
            color = TextColor.Charcoal500,
            alpha = 0.6f
        )
    )
}
