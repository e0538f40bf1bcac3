package zentalio.consumer.library.coaching.program

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Issue 18 job 3: a program card's Resume opens its next session. */
@RunWith(AppRunner::class)
class CoachingProgramFrameTest {
    @Test
    fun resumeOpensTheProgramsNextSession() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Library(isFullScreen = true))
        driver.settle(3000)
        driver.tap("Coaching")
        driver.settle(2000)
        assertTrue(driver.screen(), driver.screen().contains("Up next"))
        driver.tap("Resume")
        driver.settle(2000)
        assertEquals(SessionDetailActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Session 2: Light and Water Plan"))
    }
}
