/*
 * Walks from the course screen into its first lesson and scrolls every lazy list to its end before
 * tapping the downloads row. The downloads list must then show the file, and tapping the file
 * opens its download screen. Preview on that screen must send exactly one intent out of the app,
 * with the system's view-downloads action.
 */
package zentalio.consumer.downloads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.coursedetails.scrolledToEnd
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class DownloadsActivityTest {
    @Test
    fun theLessonsDownloadsAreListedAndOneOpens() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        driver.tap("Welcome to Houseplants 101")
        // scrolledToEnd scrolls each lazy list to its last row, so the Downloads row can be found
        // by the tap that follows.
        driver.scrolledToEnd()
        driver.tap("Downloads (1)")
        assertTrue(driver.current is DownloadsActivity)
        val list = driver.laidOut()
        assertTrue(list, list.contains("checklist.pdf"))
        driver.tap("checklist.pdf")
        assertTrue(driver.laidOut().contains("compose Download\n"))
        driver.tap("Preview") // the system's downloads page shows the file
        // single() fails if the app sent out more or fewer than one intent.
        assertEquals("android.intent.action.VIEW_DOWNLOADS", driver.leftApp.single().action)
    }
}
