/*
 * Shows a full-size box with a fixed text and sets a home toolbar configuration, built from the
 * given navigation, on the toolbar view model it receives.
 */
package zentalio.consumer.nativecommunity.editpost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome

@Composable
fun EditPostScreen(
    screenNavigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel
) {
    Box(Modifier.fillMaxSize()) {
        Text("Edit Post Screen")
    }
    // Called directly in the composable body rather than in an effect, so it runs again on every
    // recomposition.
    toolbarViewModel.setConfiguration(
        ConfigurationHome(
            navigation = screenNavigation
        )
    )
}
