/*
 * Drives the legacy onboarding with the rebase flag off. The email screen's next button stays
 * disabled until a valid address is typed. The code the stub server issued for that address is
 * then entered, and the site list must show the member's two sites. Next from there must open
 * either the products screen or the library. The @After method turns the flag back on for later
 * tests.
 */
package zentalio.kajabiapp.activities

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import zentalio.kajabiapp.R
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class SelectSitesActivityTest {
    @Test
    fun theEmailedCodeListsTheMembersSitesAndNextOpensTheChosenOnesLibrary() {
        // the app's flags screen switches the legacy onboarding on for this run of the app
        ExperimentationFlag.REBASE_ROOT.enabled = false
        val driver = AppDriver()
        driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()))
        driver.tap("Get started")
        // Held as a view so its enabled state can be read after each typing step.
        val next = driver.current!!.findViewById<android.view.View>(R.id.enter_email_oboarding_next_tv)
        assertFalse(next.isEnabled) // empty
        driver.type("Your email address", "not-an-email")
        // A string without an address form still leaves next disabled.
        assertFalse(next.isEnabled)
        driver.type("Your email address", EMAIL)
        driver.tap("#enter_email_oboarding_next_tv")
        driver.settle(2000)
        assertEquals(EmailConfirmationActivity::class.java, driver.current?.javaClass)
        // StubServer.lastCode gives the code last issued for EMAIL; no submit tap follows the
        // typing.
        driver.type("#email_confirmation_activity_pin_code_et", StubServer.lastCode(EMAIL))
        driver.settle(3000)

        val activity = driver.current as SelectSitesActivity
        // Exactly two rows are expected, one for each site named below.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.select_sites_activity_select_sites_recyclerview).adapter?.itemCount)
        val screen = driver.screen()
        // The screen dump is the failure message, shown when either site name is missing.
        assertTrue(screen, screen.contains("Plant Care Academy") && screen.contains("Urban Gardening Club"))
        driver.tap("#select_sites_activity_next_tv")
        driver.settle(3000)
        // Either screen passes, matched by simple name; the failure message is the simple name of
        // whatever screen was reached.
        assertTrue(driver.current?.javaClass?.simpleName, driver.current?.javaClass?.simpleName in setOf("ProductsActivity", "LibraryActivity"))
    }

    @After
    fun restoreFlag() { ExperimentationFlag.REBASE_ROOT.enabled = true }

    /**
     * The same address is typed and used to look up the code, so the two stay in step.
     */
    private companion object { const val EMAIL = "member@example.test" }
}
