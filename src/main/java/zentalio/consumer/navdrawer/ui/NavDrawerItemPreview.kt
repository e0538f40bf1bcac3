/*
 * Shows one navigation drawer row in the IDE preview, with empty texts, no icon and no data.
 */
package zentalio.consumer.navdrawer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.domain.NavDrawerItemType

/**
 * Private, so only the preview tooling reaches it.
 */
@Preview
@Composable
private fun NavDrawerItemPreview() {
    // An empty, enabled, unselected site row with no icon.
    NavDrawerItem(item = NavDrawerDomainItem(id = "", title = "", secondaryText = null, icon = null, type = NavDrawerItemType.SITE, isSelected = false, isEnabled = true, data = null), onItemClick = {}, modifier = Modifier)
}
