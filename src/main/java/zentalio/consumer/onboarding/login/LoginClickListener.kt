/*
 * Turns a tap into one of four login-screen actions, chosen by the kind passed in at construction.
 * Kinds 0 to 2 post a navigation command to the view model's commands, and another observer acts
 * on it. Any other kind toggles the password preview by flipping loadingState and publishing a
 * matching Preview state.
 */
package zentalio.consumer.onboarding.login

import android.text.InputType
import android.view.View
import zentalio.kajabiapp.R

/**
 * One instance serves one view. Kind 0 is login with link, 1 is forgot password and 2 is sign-up.
 * Every other value falls through to the password preview toggle.
 */
class LoginClickListener(
    private val activity: LoginActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.viewModel.commands.value =
                LoginViewModel.ViewCommand.OnLoginWithLinkClicked
            // The forgot-password URL is read from resources on each tap. An empty string is later
            // ignored by the OpenWebpage handler.
            1 -> activity.viewModel.commands.value =
                LoginViewModel.ViewCommand.OpenWebpage(activity.viewModel.context.getString(R.string.wl_forgot_password_link))
            2 -> activity.viewModel.commands.value =
                LoginViewModel.ViewCommand.NavigateToSignUp
            else -> {
                activity.viewModel.run {
                    // Here loadingState holds the preview flag. When it is true, the tap sets it
                    // false and makes the password readable with the preview-off icon. Otherwise
                    // the tap masks the password with the preview-on icon.
                    if (loadingState.value == true) {
                        loadingState.value = false
                        inputState.value =
                            LoginViewModel.ViewState.Preview(
                                R.drawable.ic_preview_off,
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            )
                    } else {
                        loadingState.value = true
                        inputState.value =
                            LoginViewModel.ViewState.Preview(
                                R.drawable.ic_preview_on,
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            )
                    }
                }
            }
        }
    }
}
