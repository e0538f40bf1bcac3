/*
 * Shows snackbars as a row with a leading icon, a message and a close icon that calls onDismiss.
 * CustomSnackbar plugs SnackbarContent into a SnackbarHost, so content appears only while the host
 * state holds a snackbar. SnackbarContent can also be used on its own, as the preview does.
 */
package zentalio.consumer.lessondetails.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

@Composable
fun CustomSnackbar(
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    message: String,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            SnackbarContent(
                onDismiss = onDismiss,
                iconRes = R.drawable.ic_completed_filled,
                message = message,
            )
        }
    )
}

@Composable
fun SnackbarContent(
    onDismiss: () -> Unit,
    @DrawableRes iconRes: Int,
    message: String,
) {
    Snackbar(
        modifier = Modifier.padding(AppDimensions.h),
        action = {},
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val size = AppDimensions.c
            // Decorative, so it has no content description; both icons share the size
            // AppDimensions.c.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(size),
            )
            // Weight 1 gives the text all the width the two icons leave, which keeps the close
            // icon at the end; the horizontal padding separates the text from both icons.
            Text(
                text = message,
                modifier = Modifier
                    .weight(1.0f, fill = true)
                    .padding(horizontal = AppDimensions.g),
                textAlign = TextAlign.Start,
            )
            val size2 = AppDimensions.c
            // The only tappable element; its localised description lets accessibility services
            // announce it.
            Image(
                painter = painterResource(id = R.drawable.ic_close_white),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .size(size2)
                    .clickable { onDismiss() },
            )
        }
    }
}

@Composable
@Preview
private fun SnackbarContentPreview() {
    SnackbarContent(
        onDismiss = remember { {} },
        iconRes = R.drawable.ic_completed_filled,
        message = "Message",
    )
}
