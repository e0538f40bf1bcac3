/*
 * Signs in, opens settings by class name and taps through to the flags list, whose adapter must
 * hold one item per ExperimentationFlag entry. The test finds the DARK_MODE row among the rows
 * laid out, clicks its switch and expects the flag to be on.
 */
package zentalio.consumer.featureflags

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.logIn
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The flags screen, opened from settings, lists every flag and a switch changes it. */
@RunWith(AppRunner::class)
class ExperimentationFlagsActivityTest {
    @Test
    fun aSwitchTurnsItsFlagOn() {
        val driver = AppDriver()
        driver.logIn()
        driver.open(Intent().setClassName(RuntimeEnvironment.getApplication(), "zentalio.consumer.settings.branded.SettingsActivity"))
        driver.tap("Experimentation flags")
        val list = driver.current!!.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(ExperimentationFlag.entries.size, list.adapter?.itemCount)
        assertTrue(driver.screen().contains("\"DARK_MODE\""))
        // Rows are found among the RecyclerView's attached children, with the label as the first
        // child and the switch as the second, so DARK_MODE must be among the rows laid out.
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { (it.getChildAt(0) as android.widget.TextView).text == "DARK_MODE" }
        try {
            (row.getChildAt(1) as SwitchCompat).performClick()
            assertTrue(ExperimentationFlag.DARK_MODE.enabled)
        } finally {
            // The flag lives on an enum entry that persists for the whole process, so it is set
            // back to false even when the assertion fails.
            ExperimentationFlag.DARK_MODE.enabled = false
        }
    }
}
