package zentalio.consumer.onboarding.launch.legacy

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R

/**
 * Application gateway. Verifies any entry point and directs the user to a post-launch destination.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    @Inject lateinit var screenNavigation: ScreenNavigation

    private val viewModel by viewModels<LaunchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_layout)
        // Runs on every creation, including recreation with a saved state, before any navigation
        // is decided.
        viewModel.logout()

        val duplicateLaunch = try {
            !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null
                    && intent.action.equals(Intent.ACTION_MAIN)
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
            // If the check throws, the launch is treated as a normal one so the user is still
            // routed onward.
            false
        }
        // Started from the launcher while not the task root: skip navigating so no duplicate task is created
        if (!duplicateLaunch) {
            screenNavigation.navigate(ScreenNavigation.Destination.PostLauncher)
        }
        // Finishes in both cases; this activity only routes and never stays on screen.
        screenNavigation.finish()
    }

    companion object
}
