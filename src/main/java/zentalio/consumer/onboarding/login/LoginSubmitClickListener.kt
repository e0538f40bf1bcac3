/*
 * Handles the login button: hides the keyboard, shows loading, then sends the trimmed email and
 * password to onAuthenticate. The error path in LoginEventObserver hides the loading again.
 */
package zentalio.consumer.onboarding.login

import android.view.View
import zentalio.consumer.common.ui.hideKeyboard
import zentalio.kajabiapp.databinding.ActivityLoginBinding

class LoginSubmitClickListener(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        hideKeyboard(view.context, view)
        activity.setLoadingVisible(true)
        val email = binding.email.text.toString().trim { it <= ' ' }
        val password = binding.password.text.toString().trim { it <= ' ' }
        activity.viewModel.onAuthenticate(email, password)
    }
}
