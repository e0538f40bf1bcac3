package zentalio.consumer.lessondetails.compose

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the lesson description WebView: a link tapped in the description starts the lesson
 * through [onBeginButtonClicked] instead of loading inside the small description view.
 */
internal class LessonDetailsWebViewClient(
    private val onBeginButtonClicked: () -> Unit
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request?.isForMainFrame != true) return false
        onBeginButtonClicked()
        return true
    }
}
