/*
 * Steps forward from the first lesson with the next button. It checks the message for a lesson
 * locked behind another lesson and for one not yet released.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openFirstLesson
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostFragmentLockedTest : LegacyHostTest() {
    @Test
    fun aLockedLessonNamesTheLessonThatUnlocksItAndADrippedOneSaysItComesLater() {
        val driver = AppDriver().openFirstLesson()
        // Two presses, each followed by a four-second settle, reach the locked lesson. The press
        // after this assertion reaches the one that comes later.
        repeat(2) { driver.tap("#post_fragment_next_button"); driver.settle(4000) }
        val locked = driver.screen()
        assertTrue(locked, locked.contains("\"This post is locked\"") && locked.contains("\"To gain access to this post, complete Watering Basics\""))
        driver.tap("#post_fragment_next_button"); driver.settle(4000)
        assertTrue(driver.screen().contains("\"Repotting Step by Step will be available soon.\""))
    }
}
