package zentalio.consumer.onboarding.launch.ui

import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import zentalio.consumer.onboarding.launch.LaunchActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Overriding the SplashScreen implementation so that it doesn't go away instantly. This would
 * introduce a purposeful delay for branded app icons.
 */
class BrandedSplashScreenOverride(private val activity: LaunchActivity) {

    internal var splashPending = true

    fun setupSplashScreen(splashScreen: SplashScreen) {
        // The splash stays drawn for as long as this returns true.
        splashScreen.setKeepOnScreenCondition { splashPending }

        // Tied to the activity lifecycle: if it is destroyed first, the delay is cancelled and the
        // flag is left true.
        activity.lifecycleScope.launch {
            delay(splashDelayMillis)
            splashPending = false
        }
    }

    companion object {
        /**
         * 2 seconds = 2000 ms.
         */
        val splashDelayMillis = TimeUnit.SECONDS.toMillis(2)
    }
}
