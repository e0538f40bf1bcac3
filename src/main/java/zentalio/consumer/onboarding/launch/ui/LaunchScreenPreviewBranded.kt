/*
 * Previews the white-label path: a white background with the sample logo and the label "White
 * Label Academy" below it.
 */
package zentalio.consumer.onboarding.launch.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.onboarding.launch.domain.LaunchDomain
import zentalio.kajabiapp.R

@Preview(showBackground = true)
@Composable
fun LaunchScreenPreviewBranded() {
    val domain = LaunchDomain(
        logo = R.drawable.wl_logo,
        label = "White Label Academy",
        whiteLabel = true
    )
    showLaunchScreen(domain = domain)
}
