/*
 * Draws a play icon that pulses forever; its content description labels it as a loading video. One
 * infinite transition drives two floats with the same one-second tween and reverse mode, so size
 * and opacity move in step and the icon is largest when it is most opaque. Callers place the outer
 * box through modifier and may change the tint.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

@Composable
@JvmName("PulsingPlayButton")
fun PulsingPlayButton(
    modifier: Modifier = Modifier,
    tint: Color = Color.White
) {
    // The animations keep running while this composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")

    // Scale animation - grows from 90% to 110% and back
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_scale"
    )

    // Alpha animation - fades from 0.7 to 1.0 and back
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.7f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_alpha"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The animated alpha replaces any alpha in the given tint. Example: at scale 0.9 the
        // button is 90% of playButtonSize, and one full 0.9 to 1.1 to 0.9 pulse takes 2 seconds.
        // The background comes after size, so the dark circle (50 percent corners) scales too.
        // Padding then shrinks only the icon inside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_play_circle),
            contentDescription = "Loading video",
            tint = tint.copy(alpha = alpha),
            modifier = Modifier
                .size(AppDimensions.playButtonSize * scale) // Scale animation for size
                .background(
                    color = Color.DarkGray.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(50)
                )
                .padding(AppDimensions.spacingMedium) // Add some padding around the icon
        )
    }
}
