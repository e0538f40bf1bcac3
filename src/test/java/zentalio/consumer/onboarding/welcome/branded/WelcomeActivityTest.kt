/*
 * Launches the app signed out and checks that the branded welcome screen shows the site's title,
 * tagline and Sign up button from server data, then that Log in opens the login screen.
 */
package zentalio.consumer.onboarding.welcome.branded

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.login.LoginActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class WelcomeActivityTest {
    @Test
    fun showsTheSitesWelcomePageFromTheServerAndLogInOpensTheLoginScreen() {
        val driver = AppDriver()
        driver.launch()
        driver.settle(4000)
        assertEquals(WelcomeActivity::class.java, driver.current?.javaClass)
        val screen = driver.screen()
        // The whole screen text goes in as the failure message, so a miss shows what was actually
        // drawn.
        assertTrue(screen, screen.contains("\"Welcome to Plant Care Academy\"") && screen.contains("\"Grow happy, healthy houseplants\"") && screen.contains("\"Sign up\""))
        driver.tap("Log in")
        assertEquals(LoginActivity::class.java, driver.current?.javaClass)
    }
}
