package zentalio.kajabiapp.activities

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.forgetSignIn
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

/** The flag, the app's one loading dialog and its sign-in are process-wide: closed here, as the app does, for the next test. */
abstract class LegacyHostTest {
    @After
    fun closeLegacyHost() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        ZentalioDialogUtilities.dismissAllDialogs()
        forgetSignIn()
    }
}

/** Types into the host's floating composer and taps its send button. */
internal fun AppDriver.send(text: String) {
    type("#edit_text_input_view_et", text)
    tap("#edit_text_input_view_iv")
    settle(3000)
}

/** Opens the community product's feed from the products grid. */
internal fun AppDriver.openLegacyFeed(): AppDriver {
    openLegacyProducts()
    tap("Plant Parents Community"); settle(5000)
    return this
}

/** Picks an item of the popup menu on screen (a popup window outside the activity's window). */
internal fun pickPopupItem(title: String) {
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
    val items = list(popup.contentView)!!
    val position = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == title }
    items.performItemClick(null, position, items.adapter.getItemId(position))
}

/** Taps the positive button of the dialog on screen. */
internal fun AppDriver.confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle(3000)
}

/** Opens the course from the products grid and its first lesson. */
internal fun AppDriver.openFirstLesson(): AppDriver {
    openLegacyProducts()
    tap("Houseplants 101"); settle(4000)
    tap("Get started"); settle(4000)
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

/** Signs in: a class of its own. */
@RunWith(AppRunner::class)
class MyHostActivityClosedTest : LegacyHostTest() {
    @Test
    fun aClosedCourseScreenNoLongerListensForFinishedDownloads() {
        fun downloadReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
                .count { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        val host = driver.current as MyHostActivity
        assertEquals(1, downloadReceivers())
        host.finish(); driver.settle(3000) // closed: paused, stopped and destroyed as the system does
        assertTrue(host.isDestroyed)
        assertEquals(0, downloadReceivers())
    }
}
