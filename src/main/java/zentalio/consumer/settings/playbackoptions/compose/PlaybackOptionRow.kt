/*
 * Draws one option row: a title over a smaller, lighter description on the left and a switch on
 * the right, centred vertically.
 */
package zentalio.consumer.settings.playbackoptions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/** One playback option: its name and what it does, with a switch. */
@Composable
fun PlaybackOptionRow(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all the width the switch leaves, so a long description wraps
        // instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400))
            Text(text = description, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
        }
        // The switch is controlled: tapping only calls onCheckedChange, and it shows the new
        // position only when the caller recomposes with the new checked value.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
