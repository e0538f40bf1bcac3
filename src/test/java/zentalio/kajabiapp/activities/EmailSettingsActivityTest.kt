/*
 * Reaches the email's settings by tapping the signed-in address in the legacy settings that
 * openLegacySettings opens. It then signs out through the confirmation dialog. The test checks
 * both the screen that follows and the stored site selection. The @After method turns back on the
 * rebase flag that openLegacySettings turned off.
 */
package zentalio.kajabiapp.activities

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.confirmDialog
import zentalio.consumer.onboarding.welcome.branded.WelcomeActivity
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The email's settings list its sites; signing the email out, once confirmed, starts the app over. */
@RunWith(AppRunner::class)
class EmailSettingsActivityTest {
    @After
    fun tearDown() { ExperimentationFlag.REBASE_ROOT.enabled = true }

    @Test
    fun signingTheEmailOutStartsOver() {
        val driver = AppDriver().openLegacySettings()
        driver.tap("member@example.test")
        assertEquals(EmailSettingsActivity::class.java, driver.current?.javaClass)
        driver.tap("#email_settings_activity_signout_button")
        driver.confirmDialog()
        driver.settle(3000)
        assertEquals(WelcomeActivity::class.java, driver.current?.javaClass)
        // After sign-out the selected site id must read -1L.
        assertEquals(-1L, SiteUtilities.getSelectedSiteId())
    }
}
