package zentalio.consumer.library.coaching.notes

import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A session's notes: the member's own and the shared notes page open in the web view, signed in as the member. */
@RunWith(AppRunner::class)
class NotesActivityTest {
    /** The page the web view was given, fetched with the web view's cookies. */
    private fun AppDriver.page(): String {
        val url = shadowOf((current as MyWebViewActivity).webView).lastLoadedUrl
        return (java.net.URL(url).openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url)) }.inputStream.reader().readText()
    }

    @Test
    fun theMemberAndSharedNotesPagesOpen() {
        val driver = AppDriver().apply { logIn() }
        driver.open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, 8202L)))
        driver.settle(2000)
        driver.tap("Notes")
        assertEquals(NotesActivity::class.java, driver.current?.javaClass)
        driver.tap("My notes")
        driver.settle(2000)
        assertTrue(driver.page().contains("Ask about yellow leaves on the calathea."))
        driver.back()
        driver.tap("Shared notes")
        driver.settle(2000)
        assertTrue(driver.page().contains("Bring photos of every window."))
    }
}
