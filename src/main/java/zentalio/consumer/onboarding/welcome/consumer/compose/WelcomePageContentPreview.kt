/*
 * Renders a single welcome page's content in isolation, using one fixed text and image pair.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage
import zentalio.kajabiapp.R

@Composable
fun WelcomePageContentPreview() {
    WelcomePageContent(pageData = WelcomePage(R.string.pager_adapter_screen_3, R.mipmap.sites))
}
