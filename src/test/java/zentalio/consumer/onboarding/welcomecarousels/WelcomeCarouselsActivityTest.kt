/*
 * Opens the welcome carousels activity from its own intent factory and steps through its pager.
 * With two seeded pages, Next moves to index 1, where the last page offers Get started, and
 * tapping it finishes the activity.
 */
package zentalio.consumer.onboarding.welcomecarousels

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class WelcomeCarouselsActivityTest {
    @Test
    fun showsTheSitesCarouselPagesAndClosesAfterTheLast() {
        val driver = AppDriver()
        val activity = driver.open(WelcomeCarouselsActivity.createIntent(RuntimeEnvironment.getApplication())) as WelcomeCarouselsActivity
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(2, pager.adapter?.itemCount) // the seed's two carousels of site 1
        driver.tap("Next")
        assertEquals(1, pager.currentItem)
        assertTrue(driver.screen().contains("\"Get started\""))
        driver.tap("Get started")
        // The carousel ends after its last page by finishing, not by opening another screen.
        assertTrue(activity.isFinishing)
    }
}
