package zentalio.consumer.coursedetails

import zentalio.consumer.onboarding.logIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class CourseDetailsActivityTest {
    @Test
    fun showsTheCourseWithItsModulesAndProgress() {
        val driver = AppDriver().apply { logIn() }
        assertTrue(driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L) is CourseDetailsActivity)
        val screen = driver.laidOut()
        listOf("Houseplants 101", "0 / 5", "1. Getting Started", "2. Growing Further", "0% complete").forEach {
            assertTrue(it, screen.contains("compose $it\n"))
        }
    }
}
