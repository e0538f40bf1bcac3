/*
 * Drives the password login screen through three attempts on the same screen: a wrong password, an
 * account kept for link sign-in, and the right credentials. The right credentials lead to the
 * carousels and then the main screen. Each refusal is read from the error dialog.
 */
package zentalio.consumer.onboarding.login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.dialogText
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LoginActivityTest {
    @Test
    fun aWrongPasswordAndALinkOnlyAccountAreRefusedAndTheRightOneSignsInToTheMainScreen() {
        val driver = AppDriver()
        val login = driver.logIn(password = "not-the-pass")
        // A refused login leaves the screen that logIn returned in front.
        assertEquals(login, driver.current)
        assertTrue(dialogText(), dialogText().contains("Unable to log in."))

        // an account the server keeps for link sign-in says so and offers the link
        driver.type("#email", "linkonly@example.test")
        driver.tap("#login_button")
        driver.settle(2000)
        assertTrue(dialogText(), dialogText().contains("This account signs in with a link sent by email."))

        driver.type("#email", "member@example.test")
        driver.type("#password", "garden-pass-1")
        driver.tap("#login_button")
        driver.settle(3000)
        // a first sign-in shows the site's carousels, then the main screen
        assertEquals(WelcomeCarouselsActivity::class.java, driver.current?.javaClass)
        driver.passCarousels()
        assertEquals("zentalio.consumer.main.MainActivity", driver.current?.javaClass?.name)
    }
}
