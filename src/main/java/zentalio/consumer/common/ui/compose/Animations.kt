/*
 * Plays a bundled applause Lottie animation once and calls onAnimationEnd a single time when it
 * finishes.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import zentalio.kajabiapp.R

@Composable
fun PlayLottieAnimation(onAnimationEnd: () -> Unit, modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.applause))
    // This remembered flag stops playback and keeps the end callback from firing again on later
    // recompositions.
    val isPlaying = remember { mutableStateOf(true) }
    val animationState: LottieAnimationState =
        animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isPlaying.value,
            restartOnPlay = false,
        )

    // Progress reaches 1f at the end, and setting isPlaying to false during composition keeps
    // onAnimationEnd from running on every recomposition after that.
    if (animationState.value == 1f && isPlaying.value) {
        onAnimationEnd()
        isPlaying.value = false
    }

    LottieAnimation(
        composition = composition,
        progress = animationState.value,
        modifier = modifier
    )
}
