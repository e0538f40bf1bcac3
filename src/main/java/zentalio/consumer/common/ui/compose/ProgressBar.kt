/*
 * Draws a thin horizontal progress bar: a full-width rounded track with a rounded fill laid over
 * its left part, sized as a fraction of the track width. `ProgressBar` fixes the accent color, the
 * theme track color, a 3 dp height and an 8 dp corner radius, then hands off to `DrawProgressBar`,
 * which does the layout and drawing.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.kajabiapp.R

@Composable
fun ProgressBar(progress: Float) {
    DrawProgressBar(
        progress = progress,
        color = colorResource(id = R.color.wlColorAccent),
        trackColor = CustomTheme.currentColors().progressTrack,
        height = 3.dp,
        cornerRadius = 8.dp,
    )
}

@Composable
@JvmName("DrawProgressBar")
fun DrawProgressBar(
    progress: Float,
    color: Color,
    trackColor: Color,
    height: Dp,
    cornerRadius: Dp,
) {
    // Clipping the track also clips the fill drawn inside it, so the fill's ends follow the
    // track's rounded corners.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(cornerRadius))
                .background(trackColor),
    ) {
        // The lambda is rebuilt only when color or cornerRadius changes. The cornerRadius it draws with is the one
        // from the composition that created it.
        val drawProgress: DrawScope.() -> Unit =
            remember(color, cornerRadius) {
                {
                    // With no size or offset given, the rounded rectangle covers the whole canvas,
                    // so the canvas width alone sets how much of the bar is filled.
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(cornerRadius.toPx()),
                    )
                }
            }
        // `progress` is used as a width fraction; e.g. 0.25 on a 200 dp track gives a 50 dp fill
        // starting at the left edge.
        Canvas(
            modifier =
                Modifier
                    .fillMaxWidth(progress)
                    .height(height)
                    .clip(RoundedCornerShape(cornerRadius)),
            onDraw = drawProgress,
        )
    }
}
