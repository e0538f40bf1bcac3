/*
 * Draws the "Read more" link in the description's small grey style. A tap builds a
 * DispatchingInvoker from the events and 0 and invokes it at once.
 */
package zentalio.consumer.library.podcasts.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.DispatchingInvoker
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents
import zentalio.kajabiapp.R

/** The sample description's "Read more" link: DispatchingInvoker case 0 hands its text to the events. */
@Composable
fun PodcastDetailsDescription(events: PodcastDetailsEvents) {
    Text(
        text = stringResource(R.string.read_more),
        modifier = Modifier.clickable { DispatchingInvoker(events, 0).invoke() },
        style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
    )
}
