/*
 * Gives content a box that spans the full width and half the screen's height, with the content
 * centered. ImageWidget uses it for its HALF_HEIGHT layout.
 */
package zentalio.consumer.sdui.widget.video.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** Full width and half the screen's height, the content centered. */
@Composable
fun HalfHeightLayout(content: @Composable () -> Unit) {
    // screenHeightDp is an integer, so the halving floors: 851 dp gives 425 dp. Reading the
    // configuration recomposes on a change such as rotation.
    Box(
        modifier = Modifier.fillMaxWidth().height((LocalConfiguration.current.screenHeightDp / 2).dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
