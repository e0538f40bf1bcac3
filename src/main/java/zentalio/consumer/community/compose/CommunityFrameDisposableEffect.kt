package zentalio.consumer.community.compose

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes the community effect on its web view: when the effect leaves, the view stops loading and
 * drops the community client the effect attached.
 */
class CommunityFrameDisposableEffect(private val webView: WebView) : DisposableEffectResult {
    override fun dispose() {
        webView.stopLoading()
        webView.webViewClient = WebViewClient()
    }
}
