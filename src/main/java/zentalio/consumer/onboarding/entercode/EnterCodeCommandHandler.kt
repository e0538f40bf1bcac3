/*
 * Turns each EnterCodeViewModel command into screen work on the activity. LoadSite saves the site
 * with the app's base and accent colours, then sets LaunchMain or LaunchWelcomeCarousels on the
 * view model's events, so a second command follows. LaunchMain registers the push token, opens
 * Main and finishes. SelectSites opens site selection for the email and finishes, and ShowError
 * shows a dialog.
 */
package zentalio.consumer.onboarding.entercode

import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.onboarding.entercode.EnterCodeViewModel.ViewCommand
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities

/**
 * Handles each command of the enter-code view model while the activity observes it.
 */
class EnterCodeCommandHandler(
    private val activity: EnterCodeActivity,
) : (ViewCommand) -> Unit {

    override fun invoke(command: ViewCommand) {
        // The view model is read on each command, so the handler holds only the activity.
        val viewModel = activity.enterCodeViewModel
        when (command) {
            is ViewCommand.ShowError -> activity.messageDialog.Builder().apply { showError(command.msg) }.show(true, true)

            is ViewCommand.LoadSite -> {
                // The site and colours are saved before the next screen is chosen, so Main or the
                // carousels open with them already stored.
                viewModel.updateSiteAndSettingsUseCase.saveSiteAndSettings(
                    command.site,
                    ZentalioUtilities.getColorHex(activity, R.color.wlColorBase),
                    ZentalioUtilities.getColorHex(activity, R.color.wlColorAccent),
                )
                // The carousels show until the welcome_carousels_viewed flag is set.
                viewModel.events.value =
                    if (viewModel.sp.getBoolean("welcome_carousels_viewed", false)) ViewCommand.LaunchMain
                    else ViewCommand.LaunchWelcomeCarousels
            }

            is ViewCommand.SelectSites -> {
                activity.screenNavigation.navigate(Destination.SelectSites(email = command.email))
                // Finishing takes the enter-code screen off the back stack, so Back does not
                // return to it.
                activity.finish()
            }

            // The carousels' result reaches onActivityResult, which goes on to Main.
            ViewCommand.LaunchWelcomeCarousels -> activity.startActivityForResult(
                WelcomeCarouselsActivity.createIntent(activity),
                EnterCodeActivity.REQUEST_LOG_IN,
            )

            ViewCommand.LaunchMain -> {
                viewModel.onLoginToApp()
                // The token update is started before finish; onLoginToApp uses its own scope, so
                // finishing does not cancel it.
                activity.screenNavigation.navigate(Destination.Main())
                activity.finish()
            }
        }
    }
}
