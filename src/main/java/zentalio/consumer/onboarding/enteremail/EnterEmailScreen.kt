/*
 * Binds the email form's next action to the view model's onNextClicked and sets the home toolbar
 * configuration. The click's outcome reaches the activity's command observer, not this composable.
 */
package zentalio.consumer.onboarding.enteremail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.consumer.onboarding.enteremail.compose.EnterEmailFrame

@Composable
fun EnterEmailScreen(navigation: ScreenNavigation, toolbarViewModel: ToolbarViewModel) {
    val viewModel: EnterEmailViewModel = hiltViewModel()

    EnterEmailFrame(
        onNextClick = viewModel::onNextClicked
    )
    toolbarViewModel.setConfiguration(ConfigurationHome(navigation))
}
