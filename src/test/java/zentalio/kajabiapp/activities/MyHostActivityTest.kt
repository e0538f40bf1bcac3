package zentalio.kajabiapp.activities

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.logIn
import zentalio.kajabiapp.R
import zentalio.kajabiapp.fragments.v2fragments.PostFragment
import zentalio.kajabiapp.fragments.v2fragments.PostsOutlineFragment
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/**
 * Signs in on the app's login screen, turns the rebase flag off as the flags screen does (the legacy start router
 * then opens the products grid, not the library) and starts that router.
 */
internal fun AppDriver.openLegacyProducts(): AppDriver {
    logIn()
    ExperimentationFlag.REBASE_ROOT.enabled = false
    open(Intent(RuntimeEnvironment.getApplication(), PostLauncherActivity::class.java)); settle(4000)
    return this
}

@RunWith(AppRunner::class)
class MyHostActivityTest {
    /** The flag and the app's one loading dialog are process-wide: closed here, as the app does, for the next test. */
    @After
    fun tearDown() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        ZentalioDialogUtilities.dismissAllDialogs()
    }

    @Test
    fun aCourseOpensItsOutlineAndALessonFromIt() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        val host = driver.current as MyHostActivity
        assertTrue(host.getCurrentFragment() is PostsOutlineFragment)
        assertTrue(driver.screen().contains("\"Growing Further\""))
        driver.tap("Get started"); driver.settle(4000)
        assertTrue(host.getCurrentFragment() is PostFragment)
        assertTrue(driver.screen().contains("\"Welcome to Houseplants 101\""))
        assertTrue(driver.screen().contains("\"Welcome everyone! Introduce yourself below.\"")) // its comment
        driver.tap("#post_fragment_complete_button"); driver.settle(3000)
        assertTrue(host.findViewById<View>(R.id.post_fragment_complete_button).isSelected) // as the server answered
    }
}
