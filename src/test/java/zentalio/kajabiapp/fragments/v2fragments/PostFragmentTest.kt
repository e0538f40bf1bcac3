/*
 * Posts a comment on the first lesson and checks that it appears in the lesson's comments.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openFirstLesson
import zentalio.kajabiapp.activities.send
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostFragmentTest : LegacyHostTest() {
    @Test
    fun aCommentPostedOnALessonJoinsItsComments() {
        val driver = AppDriver().openFirstLesson()
        driver.tap("Add a comment")
        driver.send("My pothos loves the east window")
        // The id prefix requires the text to show in a comment row's body view.
        assertTrue(driver.screen().contains("#adapter_comment_row_body_tv \"My pothos loves the east window\""))
    }
}
