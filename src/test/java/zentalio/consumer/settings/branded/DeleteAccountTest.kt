/*
 * Creates an account through the sign-up screen, opens the branded settings by class name, taps
 * Delete account and confirms the dialog. The stub server's state is read both before and after
 * confirming, which shows the delete is sent only on confirmation. The app is then expected back
 * on the branded welcome screen.
 */
package zentalio.consumer.settings.branded

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.confirmDialog
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** An account made in the app is deleted from its settings; the server no longer has it (own JVM: the app keeps its session in statics). */
@RunWith(AppRunner::class)
class DeleteAccountTest {
    private fun state() = java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText()

    @Test
    fun isDeletedOnTheServerOnceConfirmed() {
        val driver = AppDriver()
        driver.launch(); driver.settle(4000)
        driver.tap("Sign up")
        driver.type("#name", "Nora New"); driver.type("#email", "nora@example.test"); driver.type("#password", "fern-pass-22")
        driver.tap("#sign_up_button"); driver.settle(4000)
        driver.open(Intent().setClassName(RuntimeEnvironment.getApplication(), "zentalio.consumer.settings.branded.SettingsActivity"))
        driver.tap("Delete account")
        // This is checked after the tap but before confirming, so the account must still exist
        // while the dialog is open.
        assertTrue(state().contains("nora@example.test"))
        driver.confirmDialog(); driver.settle(3000)
        assertFalse(state().contains("nora@example.test"))
        assertEquals(driver.screen(), "zentalio.consumer.onboarding.welcome.branded.WelcomeActivity", driver.current?.javaClass?.name)
    }
}
