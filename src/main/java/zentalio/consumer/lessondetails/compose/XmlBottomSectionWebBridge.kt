package zentalio.consumer.lessondetails.compose

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

internal class XmlBottomSectionWebBridge(
    private val webView: WebView,
    private val context: Context
) {
    @JavascriptInterface
    fun onContentHeightChanged(scrollHeightPx: Int) {

        // JavaScript interface calls arrive off the UI thread, so the layout change is posted to
        // it.
        webView.post {
            // Resize the web view to the reported content height (CSS px to device px)
            val params = webView.layoutParams
            if (params != null) {
                // For example, 500 CSS px at density 2.75 gives 1375 px.
                params.height = (scrollHeightPx * context.resources.displayMetrics.density).toInt()
                webView.layoutParams = params
            }
        }
    }
}
