package zentalio.consumer.onboarding.welcome.branded

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.kajabiapp.databinding.ActivityWelcomeBinding
import zentalio.kajabiapp.misc.MyApplication

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var imageLoader: LoadImageUseCase

    lateinit var binding: ActivityWelcomeBinding
    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.welcomeContent.apply {
            loginButton.setOnClickListener { handleClick(loginButton) }
            signupButton.setOnClickListener { handleClick(signupButton) }
        }
        // Both observers are attached before onInit triggers any work.
        viewModel.commandEvents.observe(this, ::processCommand)
        viewModel.viewStateLiveData.observe(this, ::renderState)

        viewModel.onInit()
        // Tracking consent is cleared every time this screen is created.
        MyApplication.setTrackingConsent(false)
    }

    /**
     * Buttons are matched by identity against the bound views. Any other button is ignored.
     */
    private fun handleClick(button: MaterialButton) {
        when (button) {
            binding.welcomeContent.loginButton -> {
                viewModel.loginClicked()
            }
            binding.welcomeContent.signupButton -> {
                viewModel.signupClicked()
            }
        }
    }

    /**
     * This activity is not finished, so it stays in the back stack below the launched screen.
     */
    private fun processCommand(welcomeCommand: WelcomeCommand) {
        when (welcomeCommand) {
            WelcomeCommand.LaunchLogin -> {
                startActivity(Intent(this, NormalLoginLandingActivity::class.java))
            }
            WelcomeCommand.LaunchTrial -> {
                startActivity(BrandedTrialActivity.buildIntent(this))
            }
        }
    }

    private fun renderState(viewState: WelcomeViewState) {
        // Destructuring is positional: it takes the first two components of WelcomeViewState.
        // Reordering its properties would swap these values.
        val (loading, site) = viewState
        // While loading, the content is hidden and site is not rendered.
        if (loading) {
            binding.loading.root.visible()
            binding.welcomeContent.root.gone()
            return
        }
        binding.welcomeContent.apply {
            titleText.text = site.welcomeMessage
            // Without a logo URL, siteIcon is left unchanged.
            site.logoUrl?.let { logoUrl ->
                imageLoader.load(logoUrl, siteIcon)
            }
        }
        binding.loading.root.gone()
    }

    companion object
}
