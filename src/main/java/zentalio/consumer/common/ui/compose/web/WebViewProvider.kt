/*
 * Supplies the same prebuilt WebView for every Context, ignoring the context.
 */
package zentalio.consumer.common.ui.compose.web

import android.content.Context
import android.webkit.WebView

class WebViewProvider(private val webView: WebView) : (Context) -> WebView {
  override fun invoke(context: Context) = webView
}
