/*
 * Maps each view command from EmailConfirmedViewModel to an action on the hosting activity: an
 * error dialog, a branding update or navigation. Loading a single site leads to a second command.
 * After branding is applied, it posts LaunchWelcomeCarousels or LaunchMain, which comes back
 * through this same handler. Loading several sites only applies branding and posts nothing
 * further. Both main and library launches finish the activity. The carousel launch does not, and
 * its return is handled in the activity's onActivityResult.
 */
package zentalio.consumer.onboarding.emailconfirmed

import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities

class ViewCommandHandler(
  private val activity: EmailConfirmedActivity
) : (EmailConfirmedViewModel.ViewCommand) -> Unit {

  override fun invoke(command: EmailConfirmedViewModel.ViewCommand) {
    when (command) {
      is EmailConfirmedViewModel.ViewCommand.ShowError -> {
        val builder = activity.messageDialog.Builder()
        builder.showError(command.message)
        builder.show(true, true)
      }
      is EmailConfirmedViewModel.ViewCommand.LoadSite -> {

        // Both colours are resolved from the activity's resources as hex strings and passed to the
        // view model together with the site.
        val textColorHex = ZentalioUtilities.getColorHex(activity, R.color.wlColorBase)
        val textColorSecondaryHex = ZentalioUtilities.getColorHex(activity, R.color.wlColorAccent)
        activity.viewModel.updateSiteBranding(command.site, textColorHex, textColorSecondaryHex)

        // The default is false, so if the flag was never written, the user is treated as not
        // having seen the carousels.
        val hasSeenSplashScreens =
          activity.viewModel.preferences.getBoolean("welcome_carousels_viewed", false)
        // postValue queues the follow-up command for the main thread, so it is dispatched after
        // this callback returns rather than inside it.
        activity.viewModel.viewCommand.postValue(
          if (!hasSeenSplashScreens) {
            EmailConfirmedViewModel.ViewCommand.LaunchWelcomeCarousels
          } else {
            EmailConfirmedViewModel.ViewCommand.LaunchMain
          }
        )
      }
      is EmailConfirmedViewModel.ViewCommand.LoadSites -> {
        val textColorHex = ZentalioUtilities.getColorHex(activity, R.color.wlColorBase)
        val textColorSecondaryHex = ZentalioUtilities.getColorHex(activity, R.color.wlColorAccent)
        activity.viewModel.updateSitesBranding(command.sites, textColorHex, textColorSecondaryHex)
      }
      EmailConfirmedViewModel.ViewCommand.LaunchMain -> {
        activity.viewModel.trackEventConfirmEmailRedirect()
        activity.screenNavigation.navigate(Destination.Main())
        activity.finish()
      }
      EmailConfirmedViewModel.ViewCommand.LaunchLibrary -> {
        activity.screenNavigation.navigate(Destination.Library(true, true))
        activity.finish()
      }
      EmailConfirmedViewModel.ViewCommand.LaunchWelcomeCarousels -> {
        activity.startActivityForResult(
          WelcomeCarouselsActivity.createIntent(activity),
          EmailConfirmedActivity.REQUEST_CODE_WELCOME_CAROUSELS,
        )
      }
    }
  }
}
