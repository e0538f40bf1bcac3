/*
 * Renders the sign-up view model's states onto the layout. It toggles the loading group, builds
 * and configures the toolbar, and enables or disables the sign-up button. It also applies the
 * password preview, shows errors, and after a successful sign-up stores the credentials on the
 * activity and starts loading the user's site. Other code that reads the activity's userEmail and
 * userPassword depends on the values this observer writes.
 */
package zentalio.consumer.onboarding.signup

import android.view.View
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.Error
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivitySignUpBinding

class ViewStateObserver(
    private val activity: SignUpActivity,
    private val binding: ActivitySignUpBinding
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The loading group is shown only for Loading. Every other state, including null, hides it
        // before the state-specific handling runs.
        val viewState = value as BaseViewState?
        when (viewState) {
            is SignUpViewModel.ViewState.Loading -> binding.loadingGroup.visibility = View.VISIBLE
            else -> binding.loadingGroup.visibility = View.GONE
        }
        // This second match runs apart from the loading toggle. Loading, null and unmatched states
        // do nothing more here.
        when (viewState) {
            is SignUpViewModel.ViewState.ConfigureToolbar -> {
                activity.apply {
                    // A new ToolbarView is built and bound to the toolbar container each time
                    // ConfigureToolbar arrives.
                    toolbarView = ToolbarView(
                        toolbarViewModelLazy.value,
                        layoutInflater,
                        this@ViewStateObserver.binding.toolbarContainer
                    )
                    // The toolbar view model gets its configuration only after the new view has
                    // started observing.
                    toolbarView.observeViewModel(activity)
                    toolbarView.setContainerColor(R.color.white)
                    toolbarViewModelLazy.value.setConfiguration(viewState.configuration)
                }
            }
            // Only InvalidInput and ValidInput change the button's enabled state, and the last one
            // received wins.
            SignUpViewModel.ViewState.InvalidInput -> binding.signUpButton.isEnabled = false
            is SignUpViewModel.ViewState.Preview -> with(viewState) {
                binding.preview.setImageResource(imageResource)
                // Changing the input type can move the cursor. Setting the selection to the text
                // length puts it back at the end, for example at 3 for "abc". Empty text is
                // skipped.
                binding.password.setInputType(inputType)
                if (binding.password.text.isNotEmpty()) {
                    binding.password.setSelection(binding.password.text.length)
                }
            }
            SignUpViewModel.ViewState.ValidInput -> binding.signUpButton.isEnabled = true
            is SignUpViewModel.ViewState.Success -> viewState.userAuthDomain.apply {
                activity.apply {
                    // The auth token is kept as userPassword. SiteSelectedListener later uses it
                    // as the fallback bearer token and for the cookie request.
                    userPassword = bearerToken
                    userEmail = email
                    setLoadingVisible(true)
                    // The site id comes from siteIdUseCase, and the loader stays visible while the
                    // site loads.
                    sitesViewModelLazy.value
                        .loadSite(bearerToken, email, siteIdUseCase.getSiteId(), false, false)
                }
            }
            is Error -> activity.showError(viewState.message)
        }
    }
}
