/*
 * WebViewClient that WebViewFrame installs once the view is in the layout. When a page finishes,
 * it clears the shared loadingState and calls the onPageFinished callback. It passes each clicked
 * URL to the view model's WebHandleLinkUseCase, whose Boolean result decides whether the WebView
 * loads the URL itself.
 */
package zentalio.consumer.common.ui.compose.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.nav.ScreenNavigation

class FrameWebViewClient(
    private val viewModel: WebViewViewModel,
    private val screenNavigationRef: () -> ScreenNavigation?,
    private val forceExternal: Boolean,
    private val loadingState: MutableState<Boolean>,
    private val onPageFinished: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        loadingState.value = false
        onPageFinished()

        // Posting defers the relayout until after this callback, so the wrap-content height is
        // measured again for the loaded page.
        view.post { view.requestLayout() }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request gives the string "null" rather than an empty one, so it still reaches
        // handleLink and is parsed there.
        val targetUrl = request?.url.toString()
        return viewModel.webHandleLinkUseCase.handleLink(screenNavigationRef, targetUrl, forceExternal)
    }
}
