/*
 * Shows a branded splash and launch screen, runs startup housekeeping, then picks where to send
 * the user and closes itself. onCreate brands the system splash, sets the status bar colour and
 * icon contrast, and fires the feature-flag, migration, logout, Firebase-testing and push-clearing
 * calls. It then exits early for a launcher start on top of an existing task, or for a recreation
 * after navigation has already happened. Otherwise a coroutine checks the app version, pre-caches
 * the site cookie, verifies site info, navigates, records that in navigated, waits and finishes.
 */
package zentalio.consumer.onboarding.launch

import zentalio.consumer.common.ui.compose.theme.AppTheme
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.act.SetStatusBarColor
import zentalio.consumer.onboarding.launch.domain.LaunchDomain
import zentalio.consumer.onboarding.launch.site.SiteInfoVerificationUseCase
import zentalio.consumer.onboarding.launch.ui.BrandedSplashScreenOverride
import zentalio.consumer.onboarding.launch.ui.showLaunchScreen
import zentalio.consumer.onboarding.startup.StartupViewModel
import zentalio.kajabiapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {
    private val launchViewModel by viewModels<LaunchViewModel>()
    private val startupViewModel by viewModels<StartupViewModel>()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var setStatusBarColor : SetStatusBarColor

    /**
     * Becomes true only after the coroutine has navigated; it is saved under KEY_NAVIGATED so a
     * recreated instance finishes instead of running the launch flow and navigating a second time.
     */
    private var navigated = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_NAVIGATED, navigated)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Add our branding to the Launch Screen
        val splashScreen = installSplashScreen()
        BrandedSplashScreenOverride(this).setupSplashScreen(splashScreen)

        // The splash screen is installed and branded before super.onCreate, which the splash
        // screen library requires.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
            showLaunchScreen(
                domain = LaunchDomain(
                    logo = R.drawable.wl_logo,
                    label = getString(R.string.wl_site_title),
                    whiteLabel = true
                )
            )
            }
        }

        // Failures while styling the window are only printed, so launch continues with the default
        // status bar.
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.statusBarColor = statusBarColor
            var flags = window.decorView.systemUiVisibility
            // Perceived darkness from weighted RGB: a colour with every channel at 0 gives 1 -
            // 0/255 = 1, so the light-status-bar flag is cleared and the icons stay light; every
            // channel at 255 gives 1 - 255/255 = 0, so the flag is set for dark icons.
            val darkness: Double = 1 - (0.299 * Color.red(statusBarColor) + 0.587 * Color.green(statusBarColor) + 0.114 * Color.blue(statusBarColor)) / 255
            if (darkness >= 0.5) {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = flags
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These calls run on every creation, including the early-exit paths below, before any
        // navigation decision is made.
        startupViewModel.getFeatureFlags()
        launchViewModel.dbMigrationUseCase.migrateDBIfRequired()
        launchViewModel.loginStatusUseCase.setLoggedOut()
        launchViewModel.checkForFirebaseTestingUseCase.checkForFirebaseTesting()
        launchViewModel.clearPushNotificationsUseCase()

        try {
            // A launcher MAIN intent that arrives when this activity is not the task root means
            // the task already has activities below it, so finishing here shows that task instead
            // of restarting the launch flow.
            if (!this.isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
                screenNavigation.finish()
                return
            }
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
        }

        // After a recreation that follows navigation, the next screen is already shown, so this
        // instance only finishes.
        if (savedInstanceState?.getBoolean(KEY_NAVIGATED) == true) {
            screenNavigation.finish()
            return
        }

        // Runs on the view model's dispatcher; every step that can fail is wrapped in runCatching,
        // so the flow always reaches a navigation.
        lifecycleScope.launch(launchViewModel.dispatcher) {
            // Only an explicit true forces an update; a failed check yields null and falls through
            // to the normal flow.
            val version = runCatching { launchViewModel.checkVersionUseCase() }
            val needsUpdate = version.getOrNull()?.versionUpdateRequired
            if (needsUpdate == true) {
                screenNavigation.navigate(ScreenNavigation.Destination.ForcedUpdate())
                screenNavigation.finish()
                return@launch
            }
            version.exceptionOrNull()?.let { Timber.d("Launch: Failed to check version: ${it.message}") }

            // A cookie failure is only reported, and site verification still runs.
            val cookieResult = runCatching {
                // pre-cache the site cookie
                launchViewModel.siteCookieAttributesUseCase()
            }
            cookieResult.exceptionOrNull()?.let {
                Logger.logErrorReport("Launch: failed to acquire site cookie: ${it.message}")
            }

            // Stays OnboardingScreen unless verification succeeds with SITES_OKAY; NO_SITES,
            // INVALID_SITE_DATA and any exception all lead to onboarding.
            var destination: ScreenNavigation.Destination =
                ScreenNavigation.Destination.OnboardingScreen

            val verificationResult = runCatching { launchViewModel.siteInfoVerificationUseCase() }
            if (verificationResult.isSuccess) {
                when (verificationResult.getOrThrow()) {
                    SiteInfoVerificationUseCase.VerificationResult.SITES_OKAY -> {
                        destination = ScreenNavigation.Destination.FirstScreen
                    }
                    SiteInfoVerificationUseCase.VerificationResult.NO_SITES -> {
                        Timber.d("Launch: no sites")
                    }
                    SiteInfoVerificationUseCase.VerificationResult.INVALID_SITE_DATA -> Timber.d("Launch: Invalid site data")
                }
            }

            verificationResult.exceptionOrNull()?.let {
                Logger.logErrorReport("Launch: Failed to verify site info: ${it.message}")
            }

            screenNavigation.navigate(destination)
            // Set after navigate, so a recreation before this point runs the whole flow again.
            navigated = true
            // Keeps this activity alive for 3000 ms after navigating before it finishes itself.
            delay(LaunchViewModel.SPLASH_DELAY_MILLISECONDS)
            screenNavigation.finish()
        }
    }

    companion object {
        /**
         * Bundle key for navigated in saved instance state.
         */
        private const val KEY_NAVIGATED = "launch_navigated"
    }
}
