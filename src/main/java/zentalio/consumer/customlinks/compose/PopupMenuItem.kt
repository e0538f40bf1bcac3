/*
 * Draws one menu row, an icon, a 12 dp gap and the link title, centred vertically, and hands taps
 * to the caller.
 */
package zentalio.consumer.customlinks.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.menu.PopupMenuView

/** One link of the menu: its icon and text; a tap runs [onClick]. */
@Composable
fun PopupMenuItem(item: PopupMenuView.Item, onClick: () -> Unit, modifier: Modifier) {
    // clickable comes before padding, so the touch and ripple area covers the whole padded row,
    // not just the icon and text.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description because the title beside it already names the link.
        Icon(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        Text(text = item.text)
    }
}
