package zentalio.consumer.moduledetails

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ModuleDetailsActivityTest {
    @Test
    fun listsTheModulesLessonsAndOpensOne() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        assertTrue(driver.current is ModuleDetailsActivity)
        val screen = driver.laidOut()
        assertTrue(screen.contains("compose Welcome to Houseplants 101\n") && screen.contains("compose Watering Basics\n"))
        driver.tap("Watering Basics")
        assertTrue(driver.current is LessonDetailsActivity)
        assertTrue(driver.laidOut().contains("compose Getting Started · Lesson 2 of 2\n"))
    }
}
