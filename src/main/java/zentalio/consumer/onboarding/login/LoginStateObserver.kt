/*
 * Renders each LoginViewModel.ViewState on the login screen. The input states enable or disable
 * the login button. ConfigureToolbar builds a toolbar inside the toolbar container and applies its
 * configuration. Preview swaps the eye icon and the password field's input type. The toolbar view
 * model comes from the activity's lazy delegate and is read only when a branch uses it.
 */
package zentalio.consumer.onboarding.login

import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityLoginBinding

class LoginStateObserver(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // This local delegated property reads the activity's Lazy only on access, so only the
        // ConfigureToolbar branch resolves the view model.
        val toolbarViewModel: ToolbarViewModel by activity.toolbarViewModelLazy
        when (val state = value as LoginViewModel.ViewState) {
            LoginViewModel.ViewState.InvalidInput -> binding.loginButton.isEnabled = false
            LoginViewModel.ViewState.ValidInput -> binding.loginButton.isEnabled = true
            is LoginViewModel.ViewState.ConfigureToolbar -> {
                // Each ConfigureToolbar state builds a new ToolbarView and replaces the activity's
                // previous one. The configuration is set after observeViewModel has run.
                activity.toolbarView =
                    ToolbarView(
                        toolbarViewModel,
                        activity.layoutInflater,
                        binding.toolbarContainer
                    )
                activity.toolbarView.observeViewModel(activity)

                activity.toolbarView.setContainerColor(R.color.white)
                toolbarViewModel.setConfiguration(state.configuration)
            }
            is LoginViewModel.ViewState.Preview -> {
                val imageView = binding.preview
                val passwordInput = binding.password
                imageView.setImageResource(state.imageResource)
                passwordInput.inputType = state.inputType
                // Changing the input type can move the cursor. Selecting the text length puts it
                // back after the last character, for example at 8 for an 8-character password. An
                // empty field skips this.
                if (passwordInput.text.isNotEmpty()) {
                    passwordInput.setSelection(passwordInput.text.length)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
