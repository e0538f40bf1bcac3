/*
 * Lets the WebView load every navigation itself, because shouldOverrideUrlLoading answers false on
 * every path.
 */
package zentalio.consumer.sdui.common.compose

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import zentalio.consumer.common.nav.ScreenNavigation

class EnhancedWebViewClient(
    private val screenNavigationRef: () -> ScreenNavigation,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Let all URLs be handled by the WebView
        return request?.url?.toString()?.let { url ->
            screenNavigationRef()
            // This returns from the whole method, not only from the let block; a null request or
            // URL also gives false.
            return false
        } ?: false
    }
}
