/*
 * Opens the first lesson, taps the captions button and looks up the bottom sheet it shows. It then
 * checks which caption languages the sheet offers.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openFirstLesson
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostFragmentCaptionsTest : LegacyHostTest() {
    @Test
    fun theCaptionsButtonListsTheVideosCaptionLanguages() {
        val driver = AppDriver().openFirstLesson()
        driver.tap("#playback_control_options_cc_iv"); driver.settle(1000)
        // Searches the child fragment managers of the activity's top-level fragments. single()
        // fails if the sheet is missing or found more than once.
        val sheet = (driver.current as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideoPlayerBottomSheetDialogFragment>().single()
        // Lists compare element by element, so "en" must come before "es".
        assertEquals(listOf("en", "es"), sheet.options.map { it.label })
    }
}
