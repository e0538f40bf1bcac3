/*
 * Walks the link sign-in from the welcome screen. An empty or malformed email keeps the member on
 * the email screen, and a wrong code keeps them on the code screen with an error dialog. The code
 * the stub server issued leads to the carousels and then the main screen. Errors are read with
 * dialogText, since dialogs sit outside the activity's window.
 */
package zentalio.consumer.onboarding.enteremail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer
import zentalio.consumer.onboarding.dialogText
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.onboarding.entercode.EnterCodeActivity
import zentalio.consumer.onboarding.typeInFirstField
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class EnterEmailActivityTest {
    @Test
    fun aMalformedEmailIsRefusedAndTheEmailedCodeSignsInAfterAWrongOne() {
        val driver = AppDriver()
        driver.launch()
        driver.settle(4000)
        driver.tap("Log in")
        driver.tap("Log in with link")
        assertEquals(EnterEmailActivity::class.java, driver.current?.javaClass)
        driver.tap("Next") // an empty email is not sent
        assertEquals(EnterEmailActivity::class.java, driver.current?.javaClass)
        driver.type("Email", "not-an-email")
        driver.tap("Next")
        driver.settle(2000)
        assertEquals(EnterEmailActivity::class.java, driver.current?.javaClass)
        // The dialog text is also the assertion's message, so a failure shows what the dialog did
        // say.
        assertTrue(dialogText(), dialogText().contains("Something went wrong. Please try again."))

        driver.type("Email", EMAIL)
        driver.tap("Next")
        driver.settle(2000)
        val enterCode = driver.current!!
        assertEquals(EnterCodeActivity::class.java, enterCode.javaClass)
        assertTrue(driver.screen().contains("We sent an email to $EMAIL"))

        val code = StubServer.lastCode(EMAIL)
        // The wrong code is "111111" when the real one is "000000", and "000000" otherwise, so it
        // always differs from the real code.
        driver.typeInFirstField(if (code == "000000") "111111" else "000000")
        driver.tap("Continue")
        driver.settle(2000)
        assertEquals(EnterCodeActivity::class.java, driver.current?.javaClass)
        assertTrue(dialogText(), dialogText().contains("That code did not work. Please try again."))

        // typeInFirstField sets the field's whole text through SetText, replacing the wrong code.
        driver.typeInFirstField(code)
        driver.tap("Continue")
        driver.settle(3000)
        assertEquals(WelcomeCarouselsActivity::class.java, driver.current?.javaClass)
        driver.passCarousels()
        assertEquals("zentalio.consumer.main.MainActivity", driver.current?.javaClass?.name)
    }

    private companion object { const val EMAIL = "member@example.test" }
}
