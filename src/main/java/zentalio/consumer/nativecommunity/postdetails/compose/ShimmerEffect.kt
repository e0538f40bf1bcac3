/*
 * Paints a rounded box filled with a moving grey shimmer. One infinite transition moves the
 * gradient's end point from (0,0) to (1000,1000) pixels each second and then jumps back to the
 * start, giving a repeating diagonal sweep. Past the end point, the last colour fills the rest.
 * The box has no content, so the caller's modifier must give it a size.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import zentalio.kajabiapp.R

@Composable
fun ShimmerEffect(modifier: Modifier) {
    // Get grey color from resources
    val greyBaseColor = colorResource(id = R.color.grey_200)

    // Faded ends around a lighter middle make a pale band. At translateAnim 500, the band's centre
    // sits at (250, 250) px.
    val shimmerColors = listOf(
        greyBaseColor.copy(alpha = 0.6f),
        greyBaseColor.copy(alpha = 0.2f),
        greyBaseColor.copy(alpha = 0.6f)
    )

    val transition = rememberInfiniteTransition(label = "shimmer")
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_translate"
    )

    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(translateAnim, translateAnim)
    )

    // Clip comes before background so the gradient is cut to the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(brush)
    )
}
