/*
 * Observes login LiveData as a plain function and branches on the kind given at construction. Kind
 * 0 receives a Boolean that shows or hides the sign-up prompt. Every other kind receives
 * ViewCommand values and turns them into activity starts, screen navigation, saved site settings
 * or an error dialog. A LoadSite command posts a follow-up LaunchMain or LaunchWelcomeCarousels
 * command back into the same commands LiveData. This observer then handles that command on a later
 * delivery.
 */
package zentalio.consumer.onboarding.login

import android.content.Intent
import android.net.Uri
import android.view.View
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.consumer.onboarding.signup.SignUpActivity
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities

/**
 * The cast in invoke must match the kind. Kind 0 needs a Boolean and any other kind needs a
 * ViewCommand, or the cast throws.
 */
class LoginEventObserver(
    private val activity: LoginActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Sign-up link and its caption stay in the layout but are hidden when sign-up is off
                val visible = value as Boolean
                activity.binding.signUp.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                activity.binding.dontHaveAnAccount.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }

            else -> onCommand(value as LoginViewModel.ViewCommand)
        }
    }

    private fun onCommand(value: LoginViewModel.ViewCommand) {
        when (value) {
            is LoginViewModel.ViewCommand.OpenWebpage -> {
                // An empty URL does nothing, so a missing link never starts an ACTION_VIEW intent.
                if (value.url.isNotEmpty()) {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(value.url)
                    activity.startActivity(browserIntent)
                }
            }

            LoginViewModel.ViewCommand.NavigateToSignUp -> {
                activity.startActivity(Intent(activity, SignUpActivity::class.java).apply {
                    // CLEAR_TOP together with SINGLE_TOP reuses a SignUpActivity already in the
                    // task and drops the activities above it, instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }

            LoginViewModel.ViewCommand.OnLoginWithLinkClicked -> activity.screenNavigation.navigate(ScreenNavigation.Destination.EnterEmail)
            LoginViewModel.ViewCommand.LaunchMain -> {
                activity.screenNavigation.navigate(ScreenNavigation.Destination.Main())
                // Finishing removes the login screen from the back stack once the main destination
                // is open.
                activity.finish()
            }
            LoginViewModel.ViewCommand.LaunchWelcomeCarousels -> {
                // The request code 1004 tags the carousel result that comes back to this activity.
                activity.startActivityForResult(
                    WelcomeCarouselsActivity.createIntent(activity),
                    1004
                )
            }

            is LoginViewModel.ViewCommand.LoadSite -> {
                // The base and accent colours are resolved to hex strings and saved together with
                // the loaded site.
                val color = ZentalioUtilities.getColorHex(activity, R.color.wlColorBase)
                val accent = ZentalioUtilities.getColorHex(activity, R.color.wlColorAccent)
                activity.viewModel.updateSiteAndSettingsUseCase.saveSiteAndSettings(
                    value.site,
                    color,
                    accent
                )
                // A missing "welcome_carousels_viewed" preference reads as false, so first-time
                // users get the carousels.
                val showWelcomeCarousels =
                    !activity.viewModel.sharedPrefs.getBoolean("welcome_carousels_viewed", false)
                // postValue queues the next command for the main thread instead of setting it
                // while this observer is still dispatching. The next command then arrives as a
                // separate call.
                activity.viewModel.commands.postValue(
                    if (showWelcomeCarousels) LoginViewModel.ViewCommand.LaunchWelcomeCarousels else
                        LoginViewModel.ViewCommand.LaunchMain
                )
            }

            is LoginViewModel.ViewCommand.ShowError -> {
                // This hides the loading indicator that the submit listener turned on.
                activity.setLoadingVisible(false)
                val message = value.errorDomain.message
                // A dialog that is still showing is dismissed before the new one is built, so
                // errors do not stack.
                activity.alertDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                        activity.alertDialog = null
                    }
                }
                val title = TextResource.StringValue(activity.getString(R.string.error))
                val loginWithLinkButton = Button(
                    text = TextResource.IntValue(R.string.log_in_with_link),
                    action = LoginDialogAction(activity, 0)
                )
                val okButton = Button(
                    text = TextResource.IntValue(android.R.string.ok),
                    action = LoginDialogAction(activity, 1)
                )
                // The login-with-link button appears only when primaryActionText is neither null
                // nor empty. Its label is a fixed string resource, not that text.
                val showLoginWithLink = !value.errorDomain.primaryActionText.isNullOrEmpty()
                activity.alertDialog = if (showLoginWithLink) {
                    activity.dialogUseCase.showDialog(
                        title = title,
                        message = TextResource.StringValue(message),
                        positiveButton = loginWithLinkButton,
                        negativeButton = okButton
                    )
                } else {
                    activity.dialogUseCase.showDialog(
                        title = title,
                        message = TextResource.StringValue(message),
                        positiveButton = okButton
                    )
                }
                // An exception thrown while showing the dialog is reported through Logger and
                // swallowed, so the command handler does not crash.
                try {
                    activity.alertDialog?.show()
                } catch (ignore: Exception) {
                    Logger.logErrorReport(throwable = ignore)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
