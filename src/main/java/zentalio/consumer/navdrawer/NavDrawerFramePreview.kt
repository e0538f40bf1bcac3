/*
 * Renders NavDrawerFrame in the IDE preview with two SITE-type items that differ in id, texts and
 * their first boolean, an empty header title and no header image.
 */
package zentalio.consumer.navdrawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.navdrawer.domain.NavDrawerDomain
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.domain.NavDrawerItemType

@Preview
@Composable
private fun NavDrawerFramePreview() {
    // The callbacks do nothing, so clicks in the preview have no effect.
    NavDrawerFrame(
        domain = NavDrawerDomain(
            items = listOf(
                NavDrawerDomainItem("1", "hello 1", "hello 2", null, NavDrawerItemType.SITE, true, true, null),
                NavDrawerDomainItem("2", "hello 3", "hello 4", null, NavDrawerItemType.SITE, false, true, null),
            ),
            headerTitle = "",
            headerImage = null,
        ),
        events = NavDrawerEvents({ }, { }),
        modifier = Modifier,
    )
}
