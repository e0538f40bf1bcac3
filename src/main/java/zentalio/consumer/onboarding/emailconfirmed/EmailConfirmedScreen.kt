/*
 * Composes the email-confirmation frame and points the shared toolbar at a home configuration
 * built from the navigation.
 */
package zentalio.consumer.onboarding.emailconfirmed

import androidx.compose.runtime.Composable
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.consumer.onboarding.emailconfirmed.compose.EmailConfirmedFrame

@Composable
fun showScreen(navigation: ScreenNavigation, toolbarViewModel: ToolbarViewModel){
    EmailConfirmedFrame()
    // Runs on every recomposition, so the configuration is set again each time.
    toolbarViewModel.setConfiguration(ConfigurationHome(navigation))
}
