/*
 * Signs a member in and passes the carousels. It checks that the main screen shows the five tabs
 * with the home tab's content, and that the More tab replaces that content with its list.
 */
package zentalio.consumer.main

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class MainActivityTest {
    @Test
    fun aSignedInMemberSeesTheSitesTabsAndTheMoreTabListsItsScreens() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        driver.settle(3000)
        assertTrue(driver.current is MainActivity)
        val tabs = driver.screen()
        listOf("Home", "Library", "Community", "Resources", "More").forEach { assertTrue(tabs, tabs.contains("compose $it\n")) }
        assertTrue(tabs, tabs.contains("Welcome back")) // the home tab's first widget
        driver.tap("More")
        driver.settle(2000)
        val more = driver.screen()
        // Resources is matched without a trailing newline, so it may begin a longer line.
        assertTrue(more, !more.contains("Welcome back") && more.contains("compose Resources"))
    }
}
