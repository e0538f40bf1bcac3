package zentalio.kajabiapp.fragments.v2fragments

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class FeedFragmentTest {
    /** The flag and the app's one loading dialog are process-wide: closed here, as the app does, for the next test. */
    @After
    fun tearDown() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        ZentalioDialogUtilities.dismissAllDialogs()
    }

    @Test
    fun aCommunityOpensItsFeedWithTheGroupsPosts() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Plant Parents Community"); driver.settle(5000)
        val host = driver.current as MyHostActivity
        assertTrue(host.getCurrentFragment() is FeedFragment)
        assertTrue(driver.screen().contains("What is the hardest plant you have kept alive?")) // the first rows fit above the nav
    }
}
