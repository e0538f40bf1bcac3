/*
 * Signs in, navigates MainActivity to the full-screen library and reads each tab in turn. Courses
 * must show the course and its footnote, Coaching only the coaching program, and Podcasts the
 * podcast. After returning to Courses, tapping the course must open CourseDetailsActivity.
 */
package zentalio.consumer.library

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.coursedetails.CourseDetailsActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LibraryActivityTest {
    @Test
    fun eachTabListsTheSitesCoursesProgramsAndPodcastsAndACourseOpensFromTheGrid() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Library(isFullScreen = true))
        driver.settle(3000)
        assertTrue(driver.current is LibraryActivity)
        val courses = driver.screen()
        // The grid: its title under the tab of the same name, the course, the footnote.
        assertTrue(courses, courses.contains("Houseplants 101") && Regex("compose Courses\n").findAll(courses).count() == 2 &&
            courses.contains("Products you join show up here."))
        driver.tap("Coaching")
        driver.settle(2000)
        val coaching = driver.screen()
        // The Coaching tab replaces the course list, so the course must no longer be on screen.
        assertTrue(coaching, coaching.contains("1:1 Plant Coaching") && !coaching.contains("Houseplants 101"))
        driver.tap("Podcasts")
        driver.settle(2000)
        val podcasts = driver.screen()
        assertTrue(podcasts, podcasts.contains("The Green Thumb Podcast"))
        driver.tap("Courses")
        driver.settle(2000)
        driver.tap("Houseplants 101")
        driver.settle(3000)
        // The screen text is the failure message, so a failed check shows where the tap landed.
        assertTrue(driver.screen(), driver.current is CourseDetailsActivity)
    }
}
