/*
 * Opens a lesson's comments directly and checks that an existing comment is shown. It then posts a
 * new comment and finds it at the end of the list.
 */
package zentalio.consumer.comments

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.scrolledToEnd
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class CommentsActivityTest {
    @Test
    fun listsTheLessonsCommentsAndPostsOne() {
        val driver = AppDriver().apply { logIn() }
        // The intent extras name the product, the post, the post type and its comment status.
        driver.open(Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java).putExtra("product_id", 2001L)
            .putExtra("post_id", 4001L).putExtra("post_type", PostType.VIDEO).putExtra("comment_status", CommentStatus.VISIBLE))
        assertTrue(driver.laidOut().contains("Welcome everyone! Introduce yourself below."))
        // Types into the field found by its hint text, then sends with the Comment button.
        driver.type("Write a comment…", "My monstera says hello")
        driver.tap("Comment")
        // Matching the whole line, newline included, keeps a longer text that starts the same way
        // from passing.
        assertTrue(driver.scrolledToEnd().contains("compose My monstera says hello\n")) // stored by the server and listed again
    }
}
