/*
 * Builds the confirmation dialog, routing each of its three ways out through a
 * ResetDeviceEventsRunner.
 */
package zentalio.consumer.settings.resetdevice.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zentalio.consumer.settings.resetdevice.ResetDeviceEvents
import zentalio.kajabiapp.R

/** Asks before the device is reset: sign out resets it, cancel or outside closes the dialog. */
@Composable
fun ResetDeviceDialog(events: ResetDeviceEvents) {
    // The dismiss request and cancel build the runner with the same arguments, so back, tapping
    // outside and cancel all run one path; confirm passes a different one.
    AlertDialog(
        onDismissRequest = ResetDeviceEventsRunner(events, 0)::invoke,
        text = { Text(stringResource(R.string.reset_device_are_you_sure)) },
        confirmButton = {
            TextButton(onClick = ResetDeviceEventsRunner(events, 1)::invoke) { Text(stringResource(R.string.sign_out)) }
        },
        dismissButton = {
            TextButton(onClick = ResetDeviceEventsRunner(events, 0)::invoke) { Text(stringResource(R.string.cancel)) }
        }
    )
}
