/*
 * Opens the first lesson, waits for its player and opens the captions dialog, whose texts and
 * radio states are read through dialogNodes. Off starts selected. Choosing Español and reopening
 * the dialog must move the selection to the third choice.
 */
package zentalio.consumer.lessondetails

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.dialogNodes
import zentalio.consumer.coursedetails.dialogTexts
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.coursedetails.tapInDialog
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LessonDetailsCaptionsTest {
    /** The radio buttons of the captions dialog, checked or not. */
    private fun choices() = dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }

    @Test
    fun thePlayingVideoListsItsCaptionsAndSwitchesLanguage() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        driver.tap("Welcome to Houseplants 101"); driver.settle(3000)
        driver.tap("#closed_captions_button") // shown once the player is ready
        assertEquals(listOf("Captions", "Off", "English", "Español", "Cancel"), dialogTexts())
        // choices keeps only nodes that have a Selected property, so the three values are Off,
        // English and Español in dialog order.
        assertEquals(listOf(true, false, false), choices())
        driver.tapInDialog("Español"); driver.settle(3000)
        driver.tap("#closed_captions_button")
        assertEquals(listOf(false, false, true), choices())
    }
}
