/*
 * Opens three lessons of the course's second section in turn. The locked one must name the lesson
 * that unlocks it, and the dripped one must show its release date. The quiz's Begin button must
 * open MyWebViewActivity on the quiz URL.
 */
package zentalio.consumer.lessondetails

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Locked, dripped and quiz lessons (its own class: the sign-in stays in the app's static state, so one signed-in test per run). */
@RunWith(AppRunner::class)
class LessonDetailsLockedTest {
    @Test
    fun lockedAndDrippedLessonsSayWhyAndTheQuizBeginsInTheWebView() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("2. Growing Further")
        driver.tap("Choosing the Right Soil")
        assertTrue(driver.laidOut().contains("compose To access it, please complete Watering Basics first.\n"))
        // Complete lesson opens the lesson that unlocks this one, as the next check shows.
        driver.tap("Complete lesson")
        assertTrue(driver.laidOut().contains("compose Watering Basics\n")) // the lesson that unlocks it
        driver.back(); driver.back()
        driver.tap("Repotting Step by Step")
        assertTrue(driver.laidOut().contains("compose It will be available on Mar 1, 2099\n"))
        driver.back()
        driver.tap("Plant Care Quiz")
        driver.tap("Begin assessment")
        assertTrue(driver.current is MyWebViewActivity)
        // Only the end of the url extra is checked, so the site's base address does not affect the
        // result.
        assertTrue(driver.current!!.intent.getStringExtra("url")!!.endsWith("/s/1/quizzes/4005"))
    }
}
