package zentalio.consumer.onboarding.entercode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.consumer.onboarding.entercode.compose.EnterCodeFrame

@Composable
internal fun EnterCodeScreen(
    email: String,
    isBranded: Boolean,
    screenNavigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel,
) {
    val viewModel = hiltViewModel<EnterCodeViewModel>()

    EnterCodeFrame(
        events = EnterCodeEvents(
            onOpenEmailAppClicked = remember(viewModel) { viewModel::onOpenEmailAppClicked },
            onBrandedContinueClicked = remember(viewModel, email) { { code -> viewModel.onBrandedContinueClicked(email, code) } },
            onConsumerContinueClicked = remember(viewModel) { viewModel::onConsumerContinueClicked },
        ),
        email = email,
        isBranded = isBranded,
    )

    // Runs on every recomposition, not just the first.
    toolbarViewModel.setConfiguration(ConfigurationHome(screenNavigation))
}
