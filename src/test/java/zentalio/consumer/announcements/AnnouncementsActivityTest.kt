/*
 * Signs in and opens the announcements screen for product 2001, then checks that both
 * announcements are listed. It then opens one and finds its title on the details screen.
 */
package zentalio.consumer.announcements

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.announcementdetails.AnnouncementDetailsActivity
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class AnnouncementsActivityTest {
    @Test
    fun listsTheCoursesAnnouncementsAndOpensOne() {
        val driver = AppDriver().apply { logIn() }
        // The opened activity is dropped: let keeps only the laid-out screen dump, where each
        // Compose text appears as a line "compose <text>".
        val screen = driver.openScreen("zentalio.consumer.announcements.AnnouncementsActivity", "product_id" to 2001L).let { driver.laidOut() }
        assertTrue(screen, screen.contains("compose Live Q&A this Friday\n") && screen.contains("compose New module released\n"))
        driver.tap("New module released")
        assertTrue(driver.current is AnnouncementDetailsActivity)
        assertTrue(driver.laidOut().contains("compose New module released\n"))
    }
}
