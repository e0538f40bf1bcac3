/*
 * Opens the tutorial, checks that its pager has four pages and the first page's text, then moves
 * to the last page. Tapping Get started there must reach the email onboarding screen.
 */
package zentalio.kajabiapp.activities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class TutorialActivityTest {
    @Test
    fun showsFourPagesAndGetStartedOpensEmailOnboarding() {
        val driver = AppDriver()
        val activity = driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication())) as TutorialActivity
        assertEquals(4, activity.viewPager.adapter?.count)
        assertTrue(driver.screen().contains("All your sites in one place"))
        // Index 3 is the fourth and last page, where Get started is tapped after a short settle.
        activity.viewPager.currentItem = 3
        driver.settle(300)
        driver.tap("Get started")
        assertEquals(EnterEmailOnboardingActivity::class.java, driver.current?.javaClass)
    }
}
