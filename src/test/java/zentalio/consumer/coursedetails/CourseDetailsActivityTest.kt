/*
 * Checks the course details screen for product 2001: title, progress, module headings, locked and
 * dated items, the upgrade entry and the Read more toggle. It also checks opening a lesson from a
 * lock line, and that navigating from the main screen to a course opens that course.
 */
package zentalio.consumer.coursedetails

import zentalio.consumer.onboarding.forgetSignIn
import zentalio.consumer.onboarding.logIn
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class CourseDetailsActivityTest {
    /**
     * Clears the sign-in after each test, so the next test starts again from logIn.
     */
    @After
    fun signOut() = forgetSignIn()

    @Test
    fun showsTheCourseItsModulesWithProgressLocksAndDatesAndTheUpgrade() {
        val driver = AppDriver().apply { logIn() }
        assertTrue(driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L) is CourseDetailsActivity)
        val screen = driver.laidOut()
        listOf("Houseplants 101", "0 / 5", "1. Getting Started", "2. Growing Further", "0% complete").forEach {
            assertTrue(it, screen.contains("compose $it\n"))
        }
        // Items below the fold show only in the dump taken after scrolling to the end.
        val end = driver.scrolledToEnd()
        listOf("To access, please complete: Watering Basics", "Available on Jun 1, 2099", "Upgrade now").forEach {
            assertTrue(end, end.contains("compose $it\n"))
        }
        driver.tap("Read more")
        assertTrue(driver.laidOut().contains("compose Read less\n"))
        driver.tap("Read less")
        assertTrue(driver.laidOut().contains("compose Read more\n"))
        // The lock line can be tapped and leads to the lesson it names.
        driver.tap("To access, please complete: Watering Basics")
        assertTrue(driver.current is LessonDetailsActivity)
        assertTrue(driver.laidOut().contains("compose Watering Basics\n"))
    }

    // Navigating to a course opens that course, not product 0.
    @Test
    fun navigatingToACourseOpensThatCourse() {
        val driver = AppDriver().apply { logIn(); passCarousels() }
        (driver.current as MainActivity).screenNavigation.navigate(Destination.CourseDetails(2001L))
        // Lets the started activity come up before the screen is read.
        driver.settle()
        val screen = driver.laidOut()
        assertTrue(screen, driver.current is CourseDetailsActivity && screen.contains("compose Houseplants 101\n"))
    }
}
