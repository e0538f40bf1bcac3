/*
 * Previews the default path: with whiteLabel false and no logo or label, the blue background with
 * the app lockup appears.
 */
package zentalio.consumer.onboarding.launch.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.onboarding.launch.domain.LaunchDomain

@Preview(showBackground = true)
@Composable
fun LaunchScreenPreviewDefault() {
    val domain = LaunchDomain(
        logo = null,
        label = null,
        whiteLabel = false
    )
    showLaunchScreen(domain = domain)
}
