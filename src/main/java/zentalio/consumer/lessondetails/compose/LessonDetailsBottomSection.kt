/*
 * Shows a lesson's HTML description in a WebView embedded in Compose. The factory creates the view
 * once with JavaScript on. The update lambda is rebuilt when its keys change; it installs the link
 * client and the AndroidBridge interface, then loads the description.
 */
package zentalio.consumer.lessondetails.compose

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain

@Composable
internal fun LessonDetailsBottomSection(
    domain: LessonDetailsDomain,
    events: LessonEvents?,
    screenNavigationRef: () -> ScreenNavigation?,
    modifier: Modifier,
    liuc: LoadImageUseCase
) {

    // Remembered without keys, so AndroidView gets the same factory on every recomposition.
    val factory = remember<(Context) -> WebView> {
        { context -> WebView(context).apply { settings.javaScriptEnabled = true } }
    }
    val update = remember(
        domain,
        events,
        screenNavigationRef,
        liuc
    ) {
        { webView: WebView ->
            webView.webViewClient = XmlBottomSectionNavigationClient(screenNavigationRef)
            // Page scripts reach this object as AndroidBridge to report content height; they can
            // only run because the factory enabled JavaScript.
            webView.addJavascriptInterface(
                XmlBottomSectionWebBridge(webView, webView.context),
                "AndroidBridge"
            )
            // The lesson's description is the page; links in it leave through the client above.
            webView.loadDataWithBaseURL(null, domain.description.orEmpty(), "text/html", "UTF-8", null)
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
