/*
 * Shows the page title as a text button. Tapping it opens a dropdown whose single entry, Feed,
 * closes the menu and reports FEED to the callback. Whether the menu is open is kept only in this
 * composable's remembered state.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.CommunityPageType
import zentalio.kajabiapp.R

// Title of the community page; choosing the feed in its menu reloads it from the first page
@Composable
internal fun CommunityPageDropdown(
    community_page_type: CommunityPageType,
    onSortByClick: (CommunityPageType) -> Unit
) {
    // Starts closed and resets to closed whenever the composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.padding(horizontal = AppDimensions.spacingSmall)) {
        TextButton(onClick = { expanded = true }) {
            // FEED shows the feed title; any other type, such as DEFAULT, shows the community
            // title.
            Text(
                text = stringResource(if (community_page_type == CommunityPageType.FEED) R.string.feed else R.string.community),
                style = appTextStyle(AppFontWeight.Bold, 18.sp)
            )
        }
        // Tapping outside the menu closes it without calling the callback.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The menu closes first, then FEED is reported, even when FEED is already the current
            // type.
            DropdownMenuItem(onClick = {
                expanded = false
                onSortByClick(CommunityPageType.FEED)
            }) {
                Text(stringResource(R.string.feed))
            }
        }
    }
}
