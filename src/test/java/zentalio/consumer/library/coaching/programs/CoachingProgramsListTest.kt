package zentalio.consumer.library.coaching.programs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.library.coaching.sessions.CoachingSessionsActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Issue 18 job 2: a program's row opens its sessions; its next session's line opens the session's details. */
@RunWith(AppRunner::class)
class CoachingProgramsListTest {
    @Test
    fun aProgramRowOpensItsSessionsAndItsNextSessionItsDetails() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Library(isFullScreen = true))
        driver.settle(3000)
        driver.tap("Coaching")
        driver.settle(2000)
        driver.tap("1:1 Plant Coaching")
        driver.settle(2000)
        assertEquals(CoachingSessionsActivity::class.java, driver.current?.javaClass)
        driver.back()
        driver.tap("Session 2: Light and Water Plan")
        driver.settle(2000)
        assertEquals(SessionDetailActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Session 2 of 3"))
    }
}
