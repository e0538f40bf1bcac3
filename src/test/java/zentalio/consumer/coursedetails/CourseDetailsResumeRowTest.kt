/*
 * Drives the course screen for product 2001 with a signed-in AppDriver, first checking that no
 * resume button is there. It then opens a lesson from the first section and backs out twice. The
 * screen text read by laidOut must then hold the lesson's title and the resume button, and tapping
 * that button must bring the lesson screen back.
 */
package zentalio.consumer.coursedetails

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The lesson left last shows in the course's resume row, which opens it again. */
@RunWith(AppRunner::class)
class CourseDetailsResumeRowTest {
    @Test
    fun theLessonLeftLastShowsInTheResumeRow() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        // With no lesson opened yet, the resume button's description is absent, so the later check
        // shows that leaving a lesson is what adds it.
        assertFalse(driver.laidOut().contains("desc:Resume button"))
        driver.tap("1. Getting Started")
        driver.tap("Watering Basics")
        driver.back(); driver.back()
        val screen = driver.laidOut()
        assertTrue(screen, driver.current is CourseDetailsActivity && screen.contains("compose Watering Basics\n") && screen.contains("desc:Resume button"))
        driver.tap("Resume button")
        assertTrue(driver.current is LessonDetailsActivity)
    }
}
