package zentalio.consumer.main.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.AppTheme

/**
 * Shows a preview in the app theme; a screen fills the whole preview on the theme background.
 */
@Composable
internal fun AppPreview(isScreen: Boolean = false, content: @Composable () -> Unit) {
    AppTheme {
        if (isScreen) Surface(Modifier.fillMaxSize(), content = content) else content()
    }
}
