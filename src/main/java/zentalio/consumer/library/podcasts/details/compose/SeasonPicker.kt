/*
 * Shows the current season label with a drop-down arrow as one tappable row. The tap carries no
 * data and only calls onSeasonPickerClicked, so the holder of PodcastDetailsEvents decides what
 * opening or closing means.
 */
package zentalio.consumer.library.podcasts.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents

/** The season shown, with an arrow: a tap opens or closes the list of the podcast's seasons. */
@Composable
fun SeasonPicker(season: String, modifier: Modifier, events: PodcastDetailsEvents) {
    // The caller's modifier is extended, not replaced, so its size or alignment settings stay;
    // clickable precedes padding so the padded area also takes taps.
    Row(
        modifier = modifier
            .clickable(onClickLabel = season) { events.onSeasonPickerClicked() }
            .padding(AppDimensions.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = season, style = appTextStyle(AppFontWeight.SemiBold, 17.sp, TextColor.Charcoal500))
        // The arrow is decorative: with a null contentDescription, accessibility reads only the
        // season text and the click label.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
