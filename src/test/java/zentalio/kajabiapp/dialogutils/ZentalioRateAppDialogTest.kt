/*
 * Shows the rate dialog over the tutorial screen with a listener that records each code it
 * reports. It checks the Rate us text and taps the close button. It then expects exactly one
 * report of -1 and the dialog closed.
 */
package zentalio.kajabiapp.dialogutils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.kajabiapp.activities.TutorialActivity
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ZentalioRateAppDialogTest {
    @Test
    fun theRatePromptShowsOverAScreenAndItsCloseButtonReportsClose() {
        val driver = AppDriver()
        val activity = driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()))
        val codes = ArrayList<Int>()
        val dialog = object : ZentalioRateAppDialog(activity) {}
        dialog.context = activity
        // Each report's code is appended, so a second report would show up as a longer list.
        dialog.taskCompleteListener = OnTaskCompleteListener { _, code -> codes += code }
        dialog.show(); driver.settle(300)
        assertTrue(driver.screen().contains("Rate us"))
        driver.tap("#rate_app_dialog_bottom_x_iv")
        // Exactly one code, -1, must arrive for the close button.
        assertEquals(listOf(-1), codes)
        assertFalse(dialog.isShowing)
    }
}
