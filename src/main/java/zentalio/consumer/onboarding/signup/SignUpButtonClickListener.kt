/*
 * Reads the sign-up form when the button is tapped, hides the keyboard and hands the trimmed name,
 * email and password to the view model.
 */
package zentalio.consumer.onboarding.signup

import android.view.View
import zentalio.consumer.common.ui.hideKeyboard
import zentalio.kajabiapp.databinding.ActivitySignUpBinding

class SignUpButtonClickListener(
    private val activity: SignUpActivity,
    private val binding: ActivitySignUpBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.let {
            hideKeyboard(it.context, it)
            with(activity.signUpViewModel) {
                onSignUpButtonClicked(
                    binding.name.text.toString().trim { ch -> ch <= ' ' },
                    binding.email.text.toString().trim { ch -> ch <= ' ' },
                    binding.password.text.toString().trim { ch -> ch <= ' ' }
                )
            }
        }
    }
}
