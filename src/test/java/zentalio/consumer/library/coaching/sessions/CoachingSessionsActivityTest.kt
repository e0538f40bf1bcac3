package zentalio.consumer.library.coaching.sessions

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.videoplayer.VideoPlayerActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Signs in and opens the library's coaching tab, as the main screen's library destination does. */
internal fun AppDriver.openCoachingTab() = apply {
    logIn()
    passCarousels()
    (current as MainActivity).screenNavigation.navigate(Destination.Library(isFullScreen = true))
    settle(3000)
    tap("Coaching")
    settle(2000)
}

/** From the library's coaching tab: a program's sessions list; a session's detail shows its place in the program, adds it to the calendar, joins it; a past one plays its recording. */
@RunWith(AppRunner::class)
class CoachingSessionsActivityTest {
    @Test
    fun sessionsOpenFromTheListWithTheirCalendarJoinAndRecordingActions() {
        val driver = AppDriver().openCoachingTab()
        driver.tap("1:1 Plant Coaching")
        driver.settle(3000)
        assertEquals(CoachingSessionsActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Session 3: Troubleshooting"))
        driver.tap("Session 2: Light and Water Plan")
        driver.settle(3000)
        assertTrue(driver.screen(), driver.screen().contains("Session 2 of 3"))
        driver.tap("Add to calendar")
        val event = driver.leftApp.last()
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Session 2: Light and Water Plan", event.getStringExtra("title"))
        driver.tap("Join")
        assertEquals(Uri.parse("https://zoom.us/j/0000000000"), driver.leftApp.last().data)

        driver.back()
        driver.tap("Session 1: Your Plant Inventory")
        driver.settle(2000)
        driver.tap("Watch recording")
        assertEquals(driver.screen(), VideoPlayerActivity::class.java, driver.current?.javaClass)
    }
}
