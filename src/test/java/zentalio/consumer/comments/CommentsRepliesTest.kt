/*
 * Walks from a course to a lesson's comments and posts a reply. It checks that backing out with an
 * unsent draft asks before discarding it, then opens a lesson with 21 comments and pages to the
 * last one.
 */
package zentalio.consumer.comments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.dialogTexts
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.coursedetails.scrolledToEnd
import zentalio.consumer.coursedetails.tapInDialog
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Replies, the discard question and paging (its own class: the sign-in stays in the app's static state). */
@RunWith(AppRunner::class)
class CommentsRepliesTest {
    @Test
    fun repliesAsksBeforeDiscardingADraftAndPagesMore() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        // Taps the course module, then the lesson, then the comments link whose label carries the
        // count.
        driver.tap("1. Getting Started")
        driver.tap("Welcome to Houseplants 101")
        driver.tap("Comments (2)")
        assertTrue(driver.current is CommentsActivity)
        driver.tap("Reply")
        // Tapping Reply shows a text that starts with "Reply: ".
        assertTrue(driver.laidOut().contains("compose Reply: "))
        driver.type("Write a comment…", "Mine is a pothos too")
        driver.tap("Comment")
        assertTrue(driver.scrolledToEnd().contains("compose Mine is a pothos too\n")) // stored by the server as a reply
        driver.type("Write a comment…", "Half a thought")
        // Pressing back with text still in the field brings up the discard question instead of
        // leaving.
        driver.back()
        assertTrue(dialogTexts().toString(), "Discard this comment?" in dialogTexts())
        driver.tapInDialog("Discard")
        assertTrue(driver.current is LessonDetailsActivity)
        driver.tap("Watering Basics")
        driver.tap("Comments (21)")
        // The dump from this first scroll is not checked; the assertion reads a second scroll to
        // the end.
        driver.scrolledToEnd()
        assertTrue(driver.scrolledToEnd().contains("compose Watering tip 20\n")) // the second page
    }
}
