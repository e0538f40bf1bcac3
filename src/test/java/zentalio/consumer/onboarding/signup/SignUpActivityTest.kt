/*
 * Drives the sign-up screen end to end against the stub server. A first attempt with an email the
 * server already holds must show the refusal dialog. A second attempt with a fresh email must
 * create the account and land on the welcome carousels.
 */
package zentalio.consumer.onboarding.signup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.dialogText
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class SignUpActivityTest {
    @Test
    fun anExistingEmailIsRefusedAndANewOneCreatesTheAccountAndSignsIn() {
        val driver = AppDriver()
        driver.launch()
        driver.settle(4000)
        driver.tap("Sign up")
        assertEquals(SignUpActivity::class.java, driver.current?.javaClass)
        driver.type("#name", "Nora New")
        driver.type("#email", "member@example.test")
        driver.type("#password", "fern-pass-22")
        driver.tap("#sign_up_button")
        driver.settle(3000)
        assertTrue(dialogText(), dialogText().contains("An account with this email already exists."))

        driver.type("#email", "nora@example.test")
        driver.tap("#sign_up_button")
        driver.settle(4000)
        // The stub server's state dump must now list the new email, which shows the account was
        // stored on the server and not only in the app.
        assertTrue(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText().contains("nora@example.test"))
        assertEquals("zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity", driver.current?.javaClass?.name)
    }
}
