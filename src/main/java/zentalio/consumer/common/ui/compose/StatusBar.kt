package zentalio.consumer.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import zentalio.consumer.common.ui.ColorAccessor
import zentalio.consumer.common.ui.compose.theme.CustomTheme

/** Colors the status bar like the screen background, with dark icons on a light color. */
@Composable
fun StatusBar() {
    val systemUiController = rememberSystemUiController()
    val color = CustomTheme.currentColors().background
    SideEffect {
        systemUiController.setStatusBarColor(color, darkIcons = ColorAccessor.isLightColor(color.toArgb()))
    }
}

/**
 * The status bar in one ARGB color, with the library's default scrim for light content (for Java callers
 * such as DeferredActionLambda, which can't name the Color-typed member).
 */
fun setStatusBarColor(systemUiController: SystemUiController, color: Int, darkIcons: Boolean) =
    systemUiController.setStatusBarColor(Color(color), darkIcons)
