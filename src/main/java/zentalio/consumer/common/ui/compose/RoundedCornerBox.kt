/*
 * Wraps content in a box whose clip and background share one rounded-corner shape.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The content on a background clipped to rounded corners. */
@Composable
@JvmName("RoundedCornerBox")
fun RoundedCornerBox(modifier: Modifier, backgroundColor: Color, cornerRadius: Dp, content: @Composable () -> Unit) {
    // clip comes before background, so the colour fills only the rounded shape and content
    // reaching past the corners is cut off; the caller's modifier is applied first.
    Box(modifier.clip(RoundedCornerShape(cornerRadius)).background(backgroundColor)) { content() }
}
