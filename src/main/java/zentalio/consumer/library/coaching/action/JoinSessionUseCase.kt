/*
 * Routes a session join link to the Zoom destination, an intent-URL destination or the in-app web
 * view, depending on the URL text.
 */
package zentalio.consumer.library.coaching.action

import android.net.Uri
import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.mywebview.MyWebViewParams

internal class JoinSessionUseCase @Inject constructor() {
    companion object {
        private const val ZOOM = "zoom"
        private const val INTENT_SCHEME = "intent://"
    }

    operator fun invoke(screenNavigation: ScreenNavigation, url: String, urlType: UrlType) {
        val intent = if (url.contains(ZOOM)) {
            ScreenNavigation.Destination.ZoomSession(Uri.parse(url))
        } else if (url.startsWith(INTENT_SCHEME)) {
            ScreenNavigation.Destination.IntentUrl(url)
        } else {
            // Other links open with an empty title.
            val params = MyWebViewParams("", url, urlType, false)
            ScreenNavigation.Destination.MyWebView(params)
        }
        screenNavigation.navigate(intent)
    }
}
