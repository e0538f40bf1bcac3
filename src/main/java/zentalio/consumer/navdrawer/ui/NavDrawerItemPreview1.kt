package zentalio.consumer.navdrawer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem

@Preview
@Composable
private fun NavDrawerItemPreview() {
    // The item is built with an empty id and title, and its other fields keep their defaults.
    NavDrawerItem(item = NavDrawerDomainItem(id = "", title = "", areMilestonesComplete = false), onItemClick = {})
}
