/*
 * Scrolls the consumer settings to its foot and opens the API test screen from there. It checks
 * that the default call reports success from the stub server, and that the sites call does too
 * once the spinner is switched.
 */
package zentalio.consumer.test

import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.settings.consumer.openConsumerSettings
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The API test screen, opened from the consumer settings' foot, runs the chosen call against the server and shows its result. */
@RunWith(AppRunner::class)
class TestActivityTest {
    @Test
    fun runsTheChosenCallAndShowsItsResult() {
        val driver = AppDriver().openConsumerSettings()
        // Finds the first scrollable node in depth-first order, taken as the settings list.
        fun list(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: n.children.firstNotNullOfOrNull(::list)
        repeat(3) { // to the list's foot
            // Three scrolls of 5000 pixels each are used to reach the end of the list, where the
            // entry sits.
            driver.composeRoots().firstNotNullOf { list(it.semanticsOwner.unmergedRootSemanticsNode) }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
            driver.settle(300)
        }
        driver.tap("IAP test")
        assertEquals(TestActivity::class.java, driver.current?.javaClass)
        driver.settle(2000)
        assertTrue(driver.screen(), driver.screen().contains("SUCCESS HIT VIA getVersion"))
        // Changing the selection runs the chosen call; its result must name a seeded site.
        driver.current!!.findViewById<Spinner>(R.id.spinner).setSelection(3) // get_sites
        driver.settle(2000)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("SUCCESS HIT VIA getSites") && screen.contains("Urban Gardening Club"))
    }
}
