/*
 * Signs in, passes the carousels, opens the site switcher and moves to the member's other site. It
 * checks the drawer's entries and that the new site's screen replaced the first one's.
 */
package zentalio.consumer.navdrawer

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class NavDrawerScreenTest {
    @Test
    fun theDrawerListsTheMembersSitesAndSwitchingSiteShowsTheOtherSitesScreens() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        driver.tap("#home") // Main's toolbar logo opens the site switcher
        driver.settle(2000)
        val drawer = driver.screen()
        assertTrue(drawer, drawer.contains("desc:Close navigation menu") && drawer.contains("compose Urban Gardening Club\n"))
        driver.tap("Urban Gardening Club")
        // Polls up to ten times, settling a second each time, and stops waiting once the other
        // site's text shows.
        repeat(10) { if (!driver.screen().contains("Grow more")) driver.settle(1000) }
        val other = driver.screen()
        assertTrue(other, other.contains("Grow more in less space.") && !other.contains("Welcome back") && !other.contains("compose Community\n"))
    }
}
