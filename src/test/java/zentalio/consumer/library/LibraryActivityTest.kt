package zentalio.consumer.library

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LibraryActivityTest {
    @Test
    fun eachTabListsTheSitesCoursesProgramsAndPodcasts() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Library(isFullScreen = true))
        driver.settle(3000)
        assertTrue(driver.current is LibraryActivity)
        val courses = driver.screen()
        assertTrue(courses, courses.contains("Houseplants 101"))
        driver.tap("Coaching")
        driver.settle(2000)
        val coaching = driver.screen()
        assertTrue(coaching, coaching.contains("1:1 Plant Coaching") && !coaching.contains("Houseplants 101"))
        driver.tap("Podcasts")
        driver.settle(2000)
        val podcasts = driver.screen()
        assertTrue(podcasts, podcasts.contains("The Green Thumb Podcast"))
    }
}
