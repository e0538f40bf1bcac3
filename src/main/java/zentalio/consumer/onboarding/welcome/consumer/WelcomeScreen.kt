/*
 * Connects the activity-scoped view model to the stateless frame. It passes the view model's
 * get-started and page-selected handlers together as one WelcomeEvents bundle.
 */
package zentalio.consumer.onboarding.welcome.consumer

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.onboarding.welcome.consumer.compose.WelcomeFrame

@Composable
fun WelcomeScreen() {
    val viewModel = hiltViewModel<WelcomeViewModel>()
    WelcomeFrame(
        events = WelcomeEvents(
            onGetStartedClick = viewModel::onGetStartedClick,
            onPageSelected = viewModel::onPageSelected,
        ),
    )
}
