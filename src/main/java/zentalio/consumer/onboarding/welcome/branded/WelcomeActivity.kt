/*
 * Shows the welcome screen: it inflates its view binding and gives the sign-up and login buttons a
 * WelcomeButtonListener each. It sends both the view-command and view-state streams of
 * WelcomeViewModel to a WelcomeCallback, then starts the view model and sets tracking consent to
 * false.
 */
package zentalio.consumer.onboarding.welcome.branded

import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.kajabiapp.databinding.ActivityWelcomeBinding
import zentalio.kajabiapp.misc.MyApplication

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var loadImageUseCase: LoadImageUseCase

    lateinit var binding: ActivityWelcomeBinding
    val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.welcomeContent.apply {
            // Both buttons use the same listener class, and the only difference between the two is
            // the integer argument.
            signupButton.setOnClickListener(WelcomeButtonListener(this@WelcomeActivity, 0))
            loginButton.setOnClickListener(WelcomeButtonListener(this@WelcomeActivity, 1))
        }
        // With this activity as lifecycle owner, LiveData delivers updates only while the activity
        // is at least started and drops the observers when it is destroyed.
        viewModel.viewCommand.observe(this, WelcomeCallback(this))
        viewModel.viewStateLiveData.observe(this, WelcomeCallback(this))

        viewModel.onInit()
        MyApplication.setTrackingConsent(false)
    }

    companion object
}
