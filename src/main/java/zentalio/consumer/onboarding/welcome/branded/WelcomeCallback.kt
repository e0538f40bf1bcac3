/*
 * Renders the branded welcome screen by turning each value emitted for it into view changes or
 * navigation. The value is checked first as a ViewState, then as a ViewCommand. A ViewState
 * decides which views show: the progress bar, the content group, the background image or the
 * default background, and the sign-up button, along with the title and subtitle. A ViewCommand
 * starts the sign-up or login screen. The binding, image loader, string lookup and startActivity
 * all come from the WelcomeActivity passed in.
 */
package zentalio.consumer.onboarding.welcome.branded

import android.content.Intent

import androidx.core.view.isVisible

import zentalio.consumer.onboarding.login.LoginActivity
import zentalio.consumer.onboarding.signup.SignUpActivity
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel.ViewCommand
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel.ViewState
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel.ViewState.Empty
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel.ViewState.Error
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel.ViewState.Success
import zentalio.kajabiapp.R

/**
 * invoke takes Any? so the same callback can receive both state and command values; any value that
 * is neither type falls through the when and is ignored.
 */
class WelcomeCallback(
    private val activity: WelcomeActivity,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is ViewState -> with(activity) {
                val binding = activity.binding
                // Success is the only state that loads the fetched image and shows
                // backgroundImage, and it hides defaultBackground so only one background is
                // visible.
                if (result is Success) {
                    binding.loading.progressBar.isVisible = false
                    // Background mode
                    binding.welcomeContent.contentGroup.isVisible = true
                    loadImageUseCase.imageLoader.loadInto(
                        result.backgroundUrl,
                        binding.welcomeContent.backgroundImage,
                        null,
                        null,
                    )
                    binding.welcomeContent.titleText.text = result.title
                    binding.welcomeContent.subtitleText.text = result.subtitle
                    // The sign-up button follows the flag from the state, so the screen can offer
                    // login only.
                    binding.welcomeContent.signupButton.isVisible = result.showSignUpButton
                    binding.welcomeContent.backgroundImage.isVisible = true
                    binding.welcomeContent.defaultBackground.isVisible = false
                } else if (result is Empty) {
                    // Empty state with site logo
                    binding.loading.progressBar.isVisible = false
                    binding.welcomeContent.contentGroup.isVisible = true
                    binding.welcomeContent.titleText.text = result.title
                    binding.welcomeContent.subtitleText.text = result.subtitle
                    binding.welcomeContent.signupButton.isVisible = result.showSignUpButton
                    binding.welcomeContent.backgroundImage.isVisible = false // No background image
                    binding.welcomeContent.defaultBackground.isVisible = true
                    binding.welcomeContent.siteLogo.isVisible = true // Site logo
                } else if (result is Error) {
                    binding.loading.progressBar.isVisible = false
                    binding.welcomeContent.contentGroup.isVisible = true
                    // Error carries no server text, so the title comes from a string resource and
                    // the subtitle is set to empty.
                    binding.welcomeContent.titleText.text = getString(R.string.wl_site_title)
                    binding.welcomeContent.subtitleText.text = ""
                    binding.welcomeContent.backgroundImage.isVisible = false
                    binding.welcomeContent.defaultBackground.isVisible = true
                }
            }

            is ViewCommand -> with(activity) {
                when (result) {
                    is ViewCommand.NavigateToSignUp -> {
                        val intent = SignUpActivity.newIntent(activity)
                        // With CLEAR_TOP and SINGLE_TOP, if a sign-up activity is already in the
                        // task, the activities above it are finished and that instance gets the
                        // intent in onNewIntent instead of a second copy being created.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }

                    is ViewCommand.NavigateToLogin -> {
                        // Uses the same flags as the sign-up branch, so an existing login screen
                        // in the task is reused rather than stacked.
                        val intent = LoginActivity.newIntent(activity)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
