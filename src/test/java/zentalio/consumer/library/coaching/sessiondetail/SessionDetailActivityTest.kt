/*
 * Walks a coaching session through reschedule, cancel and schedule, doing the member's part on
 * each booking page itself. Each tap on the detail screen opens a booking page in
 * MyWebViewActivity. submitBookingPage posts a form to that page's URL with the WebView's cookies,
 * checks for HTTP 200, goes back and waits. The detail screen must then show the date the server
 * now holds, or no date.
 */
package zentalio.consumer.library.coaching.sessiondetail

import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A session's booking pages on the site: the server records the time or the cancel, and the session shows it. */
@RunWith(AppRunner::class)
class SessionDetailActivityTest {
    /** Does what the member does on the booking page the app opened: submits its form, then comes back. */
    private fun AppDriver.submitBookingPage(form: String) {
        val page = (current as MyWebViewActivity).webView
        val url = shadowOf(page).lastLoadedUrl
        (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            // Sends the WebView's cookies for that URL, so the server sees the signed-in member as
            // the page would.
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
            outputStream.use { it.write(form.toByteArray()) }
            assertEquals(url, 200, responseCode)
        }
        back()
        settle(2000)
    }

    @Test
    fun reschedulingCancellingAndSchedulingAreRecordedAndShown() {
        val driver = AppDriver().apply { logIn() }
        driver.open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, 8202L)))
        driver.settle(2000)
        driver.tap("Reschedule")
        driver.submitBookingPage("time=2099-07-04T10%3A30")
        // The form's time 2099-07-04T10:30, with the colon sent as %3A, must come back shown as
        // 07/04/2099.
        assertTrue(driver.screen(), driver.screen().contains("07/04/2099"))

        driver.tap("Remove scheduled session")
        driver.submitBookingPage("")
        assertFalse(driver.screen(), driver.screen().contains("07/04/2099"))

        driver.tap("Schedule")
        driver.submitBookingPage("time=2099-08-09T10%3A00")
        assertTrue(driver.screen(), driver.screen().contains("08/09/2099"))
    }
}
