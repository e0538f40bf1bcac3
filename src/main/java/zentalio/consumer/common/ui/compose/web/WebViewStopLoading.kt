/*
 * Disposal result for WebViewFrame's DisposableEffect that stops the WebView's current load when
 * the effect is disposed.
 */
package zentalio.consumer.common.ui.compose.web

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/**
 * Call once in the DisposableEffect.
 */
class WebViewStopLoading(
    private val webView: WebView,
) : DisposableEffectResult {

    override fun dispose() {
        webView.stopLoading()
    }

}
