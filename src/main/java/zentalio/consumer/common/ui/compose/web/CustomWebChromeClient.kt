/*
 * WebChromeClient subclass that takes over popup-window creation and the showing and hiding of
 * full-screen custom views; onCreateWindow first builds a new WebView on the calling view's
 * context and turns on its JavaScript.
 */
package zentalio.consumer.common.ui.compose.web

import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

class CustomWebChromeClient() : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val newWebView = WebView(view.context)
        val webSettings: WebSettings = newWebView.settings
        webSettings.javaScriptEnabled = true
        throw NullPointerException()
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        throw NullPointerException()
    }

    override fun onHideCustomView() {
        throw NullPointerException()
    }
}
