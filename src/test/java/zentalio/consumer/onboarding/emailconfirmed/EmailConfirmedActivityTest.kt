/*
 * Asks for a sign-in link by email, opens the link the stub server mailed, and expects the site's
 * carousels and then the main screen. Activity creation is recorded from before launch so that the
 * activity the link opens can be found afterwards.
 */
package zentalio.consumer.onboarding.emailconfirmed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.mailedLink
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.onboarding.recordActivities
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class EmailConfirmedActivityTest {
    @Test
    fun theEmailedLinkOpensTheAppSignedIn() {
        val driver = AppDriver()
        val created = recordActivities()
        driver.launch()
        driver.settle(4000)
        driver.tap("Log in")
        driver.tap("Log in with link")
        driver.type("Email", "member@example.test")
        driver.tap("Next")
        driver.settle(2000)

        driver.openLink(mailedLink())
        driver.settle(3000)
        // last throws unless an EmailConfirmedActivity was created on the way, so this line fails
        // the test if the link skipped it.
        val confirmed = created.last { it is EmailConfirmedActivity }
        assertEquals(WelcomeCarouselsActivity::class.java, driver.current?.javaClass)
        driver.passCarousels()
        assertEquals("zentalio.consumer.main.MainActivity", driver.current?.javaClass?.name)
    }
}
