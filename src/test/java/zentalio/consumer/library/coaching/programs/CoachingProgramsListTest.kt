/*
 * From the coaching tab, tapping the program's next session line must open SessionDetailActivity
 * for that session. Its screen must show the session's place in the program, Session 2 of 3.
 */
package zentalio.consumer.library.coaching.programs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.library.coaching.sessions.openCoachingTab
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A program's next session line opens the session's details (its row opening the sessions is in CoachingSessionsActivityTest). */
@RunWith(AppRunner::class)
class CoachingProgramsListTest {
    @Test
    fun aProgramsNextSessionLineOpensItsDetails() {
        val driver = AppDriver().openCoachingTab()
        driver.tap("Session 2: Light and Water Plan")
        // Waits for the session details to load before the screen is read.
        driver.settle(2000)
        assertEquals(SessionDetailActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Session 2 of 3"))
    }
}
