/*
 * Opens a custom link from the links menu in MyWebViewActivity and checks both the page it loads
 * and its file chooser. The tests call the WebChromeClient's onShowFileChooser themselves, with a
 * lambda as the callback, then answer the picker intent the activity started. A readable pick
 * reaches the page as a copy under the app's cache; an unreadable one reaches it as null. Sign-in
 * is cleared after every case.
 */
package zentalio.consumer.mywebview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.onboarding.forgetSignIn
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class MyWebViewActivityTest {
    @After
    fun signOut() = forgetSignIn()

    @Test
    fun aCustomLinkOpensInTheWebViewWithTheSiteCookieAndItsFileChooserAnswersThePage() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        driver.tap("Link") // the links FAB opens its menu
        val menu = driver.screen()
        assertTrue(menu, menu.contains("compose Plant Shop\n") && menu.contains("compose Contact Us\n"))
        driver.tap("Plant Shop")
        driver.settle(3000)
        val web = driver.current as MyWebViewActivity
        val url = shadowOf(web.webView).lastLoadedUrl
        assertTrue(url, url.endsWith("/s/1/shop"))
        // orEmpty turns a missing cookie into a failed assertion rather than a null pointer.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("community_id_token=")) // the site's access cookie from the server
        var picked: Array<Uri>? = null
        shadowOf(web.webView).webChromeClient!!.onShowFileChooser(web.webView, { picked = it }, null)
        // The activity's request for the picker is read back from the shadow, so that exact intent
        // can be answered.
        val request = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///dev/null")))
        assertTrue(picked!!.single().path!!.startsWith(web.cacheDir.path)) // the page gets the app's copy of the file
    }

    @Test
    fun aPickedFileThatCannotBeReadAnswersThePageWithNoFile() {
        // an unreadable pick answers the page's chooser with null instead of crashing
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        driver.tap("Link")
        driver.tap("Plant Shop")
        driver.settle(3000)
        val web = driver.current as MyWebViewActivity
        var answered = false
        // Starting from an empty array lets assertNull prove the callback wrote null, and answered
        // proves the callback ran at all.
        var picked: Array<Uri>? = emptyArray()
        shadowOf(web.webView).webChromeClient!!.onShowFileChooser(web.webView, { answered = true; picked = it }, null)
        val request = shadowOf(web).nextStartedActivityForResult
        // The URI names a file in the cache that was never written, so opening it fails.
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(web.cacheDir, "gone.png"))))
        assertTrue(answered)
        assertNull(picked)
    }
}
