/*
 * Reserves a full-width strip 56dp tall, drawn in the theme's background colour, with no content.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.CustomTheme

/** A bare header: a toolbar-high band of the screen background. */
@Composable
fun Header() {
    // A Spacer has no children, so the height stays fixed at 56dp, and the width takes all the
    // parent offers.
    Spacer(Modifier.fillMaxWidth().height(56.dp).background(CustomTheme.currentColors().background))
}
