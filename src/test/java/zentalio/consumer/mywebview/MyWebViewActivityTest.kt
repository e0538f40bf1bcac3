package zentalio.consumer.mywebview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.customlinks.CustomLinksFABViewModel
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class MyWebViewActivityTest {
    @Test
    fun aCustomLinkOpensInTheWebViewWithTheSiteCookieAndItsFileChooserAnswersThePage() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        // The links the FAB's menu lists; the menu itself is a Compose Popup, whose per-frame
        // position polling keeps the host's looper busy, so the row's click is made on its model.
        val fab = (driver.current as MainActivity).customLinksFABViewModel
        val links = (fab.viewStateLiveData.value as CustomLinksFABViewModel.ViewState.Success).popupMenuItems
        assertEquals(listOf("Plant Shop", "Contact Us"), links.map { it.text })
        fab.onPopupItemClicked(links.first())
        driver.settle(3000)
        val web = driver.current as MyWebViewActivity
        val url = shadowOf(web.webView).lastLoadedUrl
        assertTrue(url, url.endsWith("/s/1/shop"))
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("community_id_token=")) // the site's access cookie from the server
        var picked: Array<Uri>? = null
        shadowOf(web.webView).webChromeClient!!.onShowFileChooser(web.webView, { picked = it }, null)
        val request = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///dev/null")))
        assertTrue(picked!!.single().path!!.startsWith(web.cacheDir.path)) // the page gets the app's copy of the file
    }
}
