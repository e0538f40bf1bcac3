/*
 * Fills the space it is given and centres one 17sp message saying that no posts are available.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

// Shown in place of the feed when no posts could be loaded
@Composable
internal fun DummyCommunityFrame() {
    // Filling the whole size makes the centring relative to the parent's full area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.no_posts_available), style = appTextStyle(fontSize = 17.sp))
    }
}
