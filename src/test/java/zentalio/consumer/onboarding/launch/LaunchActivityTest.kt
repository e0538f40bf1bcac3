/*
 * Checks where the launcher routes: to the branded welcome screen on a fresh install, and to the
 * main screen once a member has signed in. Name order runs the fresh-install test first, before
 * any sign-in leaves its state behind.
 */
package zentalio.consumer.onboarding.launch

import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

// the sign-in stays in the app's static state (its database) for the next test of the run: it goes last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppRunner::class)
class LaunchActivityTest {
    @Test
    fun freshInstallRoutesFromTheLauncherToTheWelcomeScreen() {
        val driver = AppDriver()
        driver.launch()
        driver.settle(4000)
        assertEquals("zentalio.consumer.onboarding.welcome.branded.WelcomeActivity", driver.current?.javaClass?.name)
    }

    @Test
    fun signedInSiteRoutesFromTheLauncherToTheMainScreen() {
        val driver = AppDriver()
        driver.logIn()
        assertEquals(WelcomeCarouselsActivity::class.java, driver.current?.javaClass)
        // The launcher goes to the main screen even though the carousels were never passed.
        driver.launch()
        driver.settle(4000)
        assertEquals("zentalio.consumer.main.MainActivity", driver.current?.javaClass?.name)
    }
}
