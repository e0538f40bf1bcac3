/*
 * Builds the enter-code screen. It gets the view model, works out once per context whether the app
 * is branded, and wires the view model's handlers into EnterCodeEvents for EnterCodeFrame. It then
 * points the toolbar view model at the home configuration.
 */
package zentalio.consumer.onboarding.entercode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.consumer.onboarding.entercode.compose.EnterCodeFrame

@Composable
internal fun EnterCodeScreen(
    email: String,
    screenNavigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel,
) {
    val viewModel = hiltViewModel<EnterCodeViewModel>()
    val context = LocalContext.current
    // A branded app signs in to its own site, the consumer app to every site of the member.
    val isBranded = remember(context) { IsBrandedUseCase(ResourceProvider(context.applicationContext))() }

    // The branded-continue callback decides at click time. With email e and code 1234, a branded
    // app calls onBrandedContinueClicked(e, 1234), and any other app calls
    // onConsumerContinueClicked(e, 1234). The remember keys rebuild the callback when the email or
    // branding changes, and onDismiss keeps its no-op default.
    EnterCodeFrame(
        events = EnterCodeEvents(
            onOpenEmailAppClicked = remember(viewModel) { viewModel::onOpenEmailAppClicked },
            onBrandedContinueClicked = remember(viewModel, email, isBranded) {
                { code -> if (isBranded) viewModel.onBrandedContinueClicked(email, code) else viewModel.onConsumerContinueClicked(email, code) }
            },
            onConsumerContinueClicked = remember(viewModel) { viewModel::onConsumerContinueClicked },
        ),
        email = email,
    )

    toolbarViewModel.setConfiguration(ConfigurationHome(screenNavigation))
}
