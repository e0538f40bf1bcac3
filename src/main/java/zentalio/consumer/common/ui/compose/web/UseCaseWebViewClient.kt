/*
 * WebViewClient set on each newly cached WebView. It sends every clicked URL through the
 * WebHandleLinkUseCase reached via createWebViewClientUseCase, and a true result stops the WebView
 * from loading that URL itself.
 */
package zentalio.consumer.common.ui.compose.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import zentalio.consumer.common.nav.ScreenNavigation

class UseCaseWebViewClient(
    private val createWebViewClientUseCase: CreateWebViewClientUseCase,
    private val screenNavigationRef: () -> ScreenNavigation?,
    private val forceExternal: Boolean
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val targetUrl = request?.url.toString()
        return createWebViewClientUseCase.webHandleLinkUseCase.handleLink(screenNavigationRef, targetUrl, forceExternal)
    }
}
