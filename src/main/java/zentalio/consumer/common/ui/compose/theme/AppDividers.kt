/*
 * Draws a horizontal divider inset 16dp on each side, with a square spacer of the given size above
 * and below. With the default, that is 10dp of gap on each side.
 */
package zentalio.consumer.common.ui.compose.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.customDivider

@Composable
@JvmName("AppDivider")
fun AppDivider(spacing: Dp = 10.dp) {
    Spacer(Modifier.size(spacing))
    customDivider(Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp))
    Spacer(Modifier.size(spacing))
}
