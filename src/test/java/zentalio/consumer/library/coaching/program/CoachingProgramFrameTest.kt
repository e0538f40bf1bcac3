/*
 * Opens the coaching tab through openCoachingTab and checks that the program card shows its next
 * session. Resume must open SessionDetailActivity on Session 2. After going back, Resources must
 * open ResourcesActivity.
 */
package zentalio.consumer.library.coaching.program

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.library.coaching.resources.ResourcesActivity
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.library.coaching.sessions.openCoachingTab
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A program card's Resume opens its next session, and its Resources button that session's resources. */
@RunWith(AppRunner::class)
class CoachingProgramFrameTest {
    @Test
    fun resumeAndResourcesOpenTheProgramsNextSession() {
        val driver = AppDriver().openCoachingTab()
        assertTrue(driver.screen(), driver.screen().contains("Up next"))
        driver.tap("Resume")
        driver.settle(2000)
        assertEquals(SessionDetailActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Session 2: Light and Water Plan"))
        // Back returns to the program card so that its Resources button can be tapped.
        driver.back()
        driver.tap("Resources")
        driver.settle(2000)
        assertEquals(ResourcesActivity::class.java, driver.current?.javaClass)
    }
}
