/*
 * Opens the reset screen from the legacy settings that openLegacySettings reaches. It taps the
 * reset screen's sign-out button and confirms the dialog. It then checks that the welcome screen
 * is shown and no site stays selected. The @After method turns the rebase flag back on after
 * openLegacySettings turned it off.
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

/** Resetting the device from the legacy settings, once confirmed, starts the app over signed out. */
@RunWith(AppRunner::class)
class ResetDeviceActivityTest {
    @After
    fun tearDown() { ExperimentationFlag.REBASE_ROOT.enabled = true }

    @Test
    fun confirmingStartsOver() {
        val driver = AppDriver().openLegacySettings()
        driver.tap("Reset device")
        assertEquals(ResetDeviceActivity::class.java, driver.current?.javaClass)
        driver.tap("#reset_device_activity_signout_button")
        driver.confirmDialog()
        driver.settle(3000)
        assertEquals(WelcomeActivity::class.java, driver.current?.javaClass)
        // After the reset the selected site id must read -1L.
        assertEquals(-1L, SiteUtilities.getSelectedSiteId())
    }
}
