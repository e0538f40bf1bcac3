/*
 * Draws the reset screen body, a prompt and an accent reset button, and adds the confirmation
 * dialog on top while showDialog is true.
 */
package zentalio.consumer.settings.resetdevice.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.settings.resetdevice.ResetDeviceEvents
import zentalio.kajabiapp.R

/** The reset button, and the confirmation dialog while showDialog is set. */
@Composable
fun ResetDeviceFrame(events: ResetDeviceEvents, showDialog: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
        Text(
            text = stringResource(R.string.reset_device_are_you_sure),
            modifier = Modifier.padding(bottom = AppDimensions.contentPadding),
            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400)
        )
        // The button only reports the click; showing the dialog is left to whatever handles
        // onResetClick.
        ButtonAccent(text = stringResource(R.string.reset_device), onClick = events.onResetClick)
    }
    // The dialog sits outside the Column because AlertDialog opens its own window and takes no
    // space in this layout.
    if (showDialog) {
        ResetDeviceDialog(events)
    }
}
