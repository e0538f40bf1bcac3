package zentalio.consumer.lessondetails

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.coursedetails.dialogTexts
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Up next on the lesson screen (its own class: the sign-in stays in the app's static state, so one signed-in test per run). */
@RunWith(AppRunner::class)
class LessonDetailsUpNextTest {
    @Test
    fun upNextOpensTheNextLessonAndOffersTheUpgradeForARestrictedOne() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        driver.tap("Welcome to Houseplants 101")
        driver.tap("Watering Basics")
        assertTrue(driver.laidOut().contains("compose Getting Started · Lesson 2 of 2\n"))
        driver.tap("Choosing the Right Soil")
        assertTrue(dialogTexts().toString(), "Upgrade now" in dialogTexts())
    }
}
