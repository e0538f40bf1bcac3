/*
 * Renders the pager by itself with the same four pages that WelcomeFrame builds.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage
import zentalio.kajabiapp.R

@Composable
fun WelcomePagerPreview() {
    val pages = arrayListOf(
        WelcomePage(R.string.pager_adapter_screen_1, R.mipmap.sites),
        WelcomePage(R.string.pager_adapter_screen_2, R.mipmap.course_card),
        WelcomePage(R.string.pager_adapter_screen_3, R.mipmap.comments),
        WelcomePage(R.string.pager_adapter_screen_4, R.mipmap.account_connect),
    )
    // Leaving out onPageSelected relies on WelcomePager having a default value for that parameter.
    WelcomePager(pages = pages)
}
