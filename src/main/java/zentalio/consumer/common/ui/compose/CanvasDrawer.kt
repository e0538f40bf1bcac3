/*
 * Draws a filled rounded rectangle over the whole draw area in one packed colour, using the stroke
 * width in pixels as both corner radii.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class CanvasDrawer(
    val strokeWidth: Dp,
    val color: ULong,
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            drawRoundRect(
                color = Color(color),
                size = size,
                cornerRadius = CornerRadius(strokeWidth.toPx(), strokeWidth.toPx()),
            )
        }
    }
}
