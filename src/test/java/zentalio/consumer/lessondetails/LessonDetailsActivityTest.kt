/*
 * Opens a lesson from the course's first section, marks it complete and checks for the
 * confirmation text. It then backs out to the course screen, whose progress must read 1 / 5.
 */
package zentalio.consumer.lessondetails

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.CourseDetailsActivity
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LessonDetailsActivityTest {
    @Test
    fun markingTheLessonCompleteMovesTheCourseProgress() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        driver.tap("Watering Basics")
        assertTrue(driver.laidOut().contains("compose Up next"))
        driver.tap("Complete lesson")
        assertTrue(driver.laidOut().contains("compose This session was marked as completed.\n"))
        driver.back(); driver.back()
        assertTrue(driver.current is CourseDetailsActivity)
        // The progress text has to count the lesson just completed.
        assertTrue(driver.laidOut().contains("compose 1 / 5\n"))
    }
}
