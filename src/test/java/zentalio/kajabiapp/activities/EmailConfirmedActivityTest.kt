/*
 * Walks the legacy email onboarding with the rebase flag off. Get started on the tutorial leads to
 * the email screen, and the emailed magic link opens the confirmation screen. Its button then
 * opens site selection. The flag is process-wide, so the @After method turns it back on for later
 * tests.
 */
package zentalio.kajabiapp.activities

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.mailedLink
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class EmailConfirmedActivityTest {
    @Test
    fun theEmailedMagicLinkConfirmsAndLeadsToTheSites() {
        // the app's flags screen switches the legacy onboarding on for this run of the app
        ExperimentationFlag.REBASE_ROOT.enabled = false
        val driver = AppDriver()
        driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()))
        driver.tap("Get started")
        driver.type("Your email address", "member@example.test")
        // Arguments with a leading # name a view id as written in the layout, here with its
        // "oboarding" spelling; the others are visible text.
        driver.tap("#enter_email_oboarding_next_tv")
        driver.settle(2000)

        // The link is opened only after the email step has run and settled.
        driver.openLink(mailedLink())
        driver.settle(3000)
        assertEquals(EmailConfirmedActivity::class.java, driver.current?.javaClass)
        driver.tap("Select your sites")
        driver.settle(2000)
        assertEquals(SelectSitesActivity::class.java, driver.current?.javaClass)
    }

    @After
    fun restoreFlag() { ExperimentationFlag.REBASE_ROOT.enabled = true }
}
