/*
 * Lays out a bottom-sheet menu of three full-width 58dp buttons stacked top to bottom: primary,
 * secondary and Cancel. Each action button runs its own handler and then cancel, so choosing any
 * option also dismisses the sheet through the same path the Cancel button uses.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.kajabiapp.R

@Composable
fun BottomSheetContent(
    primaryButton: Button,
    secondaryButton: Button,
    cancel: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handler runs before cancel, so it sees the sheet still open, and if the handler
        // throws, cancel is skipped.
        TextButton(
            onClick = {
                primaryButton.onClick()
                cancel()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        ) {
            // The text and color are resource ids from Button, resolved here during composition,
            // and the primary and secondary labels share one 20sp size.
            Text(
                text = stringResource(primaryButton.text),
                color = colorResource(id = primaryButton.textColor),
                fontSize = 20.sp,
            )
        }
        TextButton(
            onClick = {
                secondaryButton.onClick()
                cancel()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        ) {
            Text(
                text = stringResource(secondaryButton.text),
                color = colorResource(id = secondaryButton.textColor),
                fontSize = 20.sp,
            )
        }
        TextButton(
            onClick = { cancel() },
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        ) {
            // The label is the platform's built-in cancel string, and the color is fixed to
            // charcoal_500, which is also Button's default text color.
            Text(
                text = stringResource(android.R.string.cancel),
                color = colorResource(id = R.color.charcoal_500),
                fontSize = 20.sp,
            )
        }
    }
}
