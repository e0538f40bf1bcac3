/*
 * Renders the welcome frame with no-op callbacks, so no view model or navigation is needed.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents

@Composable
fun WelcomeFramePreview() {
    WelcomeFrame(
        events = WelcomeEvents(
            onGetStartedClick = {},
            onPageSelected = {},
        ),
    )
}
