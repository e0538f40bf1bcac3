/*
 * Passes links opened from the description page to ScreenNavigation as external URLs.
 */
package zentalio.consumer.lessondetails.compose

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import zentalio.consumer.common.nav.ScreenNavigation

internal class XmlBottomSectionNavigationClient(
    private val navigationProvider: () -> ScreenNavigation?
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val raw = request?.url?.toString().orEmpty()
        if (raw.isEmpty()) return false
        // The provider is called on each link, so it returns the current navigation; false lets
        // the WebView load the link itself.
        val nav = navigationProvider() ?: return false
        // A true result from navigate keeps the WebView from loading the link.
        return nav.navigate(ScreenNavigation.Destination.OpenExternalUrl(raw))
    }
}
