/*
 * Shows the More tab as a scrolling list of rows, one per server screen. Each row has an icon and
 * a title, followed by a divider. Tapping a row passes its `ScreenDomain` to
 * `MoreEvents.onScreenClick`.
 */
package zentalio.consumer.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.customDivider

/**
 * The More tab: the screens that did not fit in the bottom bar.
 */
@Composable
fun MoreScreen(
    moreScreens: List<ScreenDomain>,
    events: MoreEvents,
) {
    // The screen adds nothing around the list and passes both arguments straight through.
    MoreItemsList(moreScreens, events)
}

@Composable
fun MoreItemsList(
    items: List<ScreenDomain>,
    events: MoreEvents,
) {
    // Fills the whole space, and only the visible rows are composed.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No key is given, so rows are tracked by their position in `items`.
        items(items) { screen ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { events.onScreenClick(screen) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `screen.icon` is a drawable resource id. The icon is decorative because the
                // title beside it names the row.
                Icon(
                    painter = painterResource(screen.icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(Modifier.width(16.dp))
                Text(text = screen.title, fontSize = 17.sp)
            }
            // The divider follows every row, including the last one.
            customDivider()
        }
    }
}
