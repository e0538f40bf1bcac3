/*
 * Opens the course's first lesson from the legacy products grid and taps the captions button. The
 * labels of the sheet's rows must be exactly en and es. Tapping the es row must then set the
 * lesson fragment's selected caption language. The teardown turns the rebase flag back on and
 * closes all dialogs.
 */
package zentalio.kajabiapp.dialogutils

import android.widget.TextView
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.kajabiapp.fragments.v2fragments.PostFragment
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class VideoPlayerBottomSheetDialogFragmentTest {
    /** The flag is process-wide: set back, as the flags screen would. */
    @After
    fun tearDown() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        // Dialogs are closed as well, so none left by this test stays open for the next one.
        ZentalioDialogUtilities.dismissAllDialogs()
    }

    @Test
    fun theLessonsCaptionsSheetListsItsLanguagesAndSwitchesToThePickedOne() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Get started"); driver.settle(4000)
        driver.tap("#playback_control_options_cc_iv")
        val post = (driver.current as MyHostActivity).getCurrentFragment() as PostFragment
        // The sheet is found by the tag "captions" in the lesson fragment's child fragment
        // manager. Each child of its root view is read as one language label.
        val rows = (post.childFragmentManager.findFragmentByTag("captions") as VideoPlayerBottomSheetDialogFragment).view as ViewGroup
        val labels = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        // Sorted first, so the order the sheet lists the languages in does not matter.
        assertEquals(listOf("en", "es"), labels.sorted())
        // The row is picked by the index of its label, so it is the es row whatever the order.
        rows.getChildAt(labels.indexOf("es")).performClick(); driver.settle()
        assertEquals("es", post.selectedCaptionLanguage)
    }
}
