/*
 * Reaches the community screen from the main menu and checks the web view it hosts: the loaded URL
 * and sign-in cookie, the page's JavaScript bridge messages and outside links. Helpers find the
 * web view, detect a Compose progress indicator and build a minimal request.
 */
package zentalio.consumer.community

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The web community loads with its sign-in cookies; its page's bridge events and outside links act. */
@RunWith(AppRunner::class)
class CommunityActivityTest {
    @Test
    fun loadsTheWebCommunityWithItsCookiesAndActsOnBridgeEventsAndOutsideLinks() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        // Waits three seconds so the web view can load and the screen can settle.
        driver.tap("More"); driver.tap("Community"); driver.settle(3000)
        val activity = driver.current as CommunityActivity

        val webView = find(activity.window.decorView)!!
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(System.getProperty("stub.server")!! + "/community/"))
        // orEmpty turns a missing cookie into an empty string, so the check fails instead of
        // throwing.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("community_id_token="))

        // The page's bridge: "loaded" takes the spinner away; an event to add leaves the app for the calendar.
        val bridge = shadowOf(webView).getJavascriptInterface("bma")
        // The interface comes back as a plain object, so postMessage(String) is called by
        // reflection. isAccessible allows the call even if the bridge class is not public.
        val post = bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
        assertTrue(spinning(driver))
        // Each message is a JSON string with a type and a data object.
        post.invoke(bridge, """{"type":"communities:loaded","data":{}}""")
        driver.settle()
        assertFalse(spinning(driver))
        post.invoke(bridge, """{"type":"communities:addCalendarEvent","data":{"title":"Repotting live","startDate":"2099-03-05T18:00:00.000Z","endDate":"2099-03-05T19:00:00.000Z"}}""")
        driver.settle()
        // The last intent that left the app must be an insert that carries the event title.
        assertEquals(Intent.ACTION_INSERT, driver.leftApp.last().action)
        assertEquals("Repotting live", driver.leftApp.last().getStringExtra("title"))

        // Zoom and mail links open outside the app; the web view keeps its page.
        val client = shadowOf(webView).webViewClient
        val mailApp = ComponentName("mail.example", "mail.example.Compose")
        // Registers a mail app that accepts SENDTO with mailto data, so the mailto link resolves
        // to an activity.
        shadowOf(activity.packageManager).apply { addActivityIfNotPresent(mailApp) }.addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        for (link in listOf("https://zoom.us/j/1111111111", "mailto:help@example.test")) {
            // A result of true means the web view does not load the link itself.
            assertTrue(client.shouldOverrideUrlLoading(webView, request(link)))
            driver.settle()
            assertEquals(Uri.parse(link), driver.leftApp.last().data)
        }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    private fun spinning(driver: AppDriver): Boolean {
        // Walks the unmerged semantics tree depth-first, so a progress bar merged into a parent is
        // still found. It returns true if any node carries ProgressBarRangeInfo.
        fun walk(n: SemanticsNode): Boolean = SemanticsProperties.ProgressBarRangeInfo in n.config || n.children.any(::walk)
        return driver.composeRoots().any { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Returns the view itself if it is a WebView. Otherwise it returns the first WebView found
     * depth-first among its children, or null.
     */
    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * A main-frame GET with a user gesture, no redirect and no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
