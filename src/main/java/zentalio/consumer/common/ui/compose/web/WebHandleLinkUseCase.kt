/*
 * Decides whether a URL clicked in a web view goes to the app's navigation as an external URL. It
 * returns false, leaving the WebView to load the link, in three cases: the URL is empty, no
 * navigation is available, or forceExternal is off and the host is not a YouTube host or cannot be
 * parsed. Otherwise it returns whatever navigate returns.
 */
package zentalio.consumer.common.ui.compose.web

import java.util.Locale
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.UriUseCase

class WebHandleLinkUseCase @Inject constructor(
    private val uriUseCase: UriUseCase,
) {

    fun handleLink(
        screenNavigationRef: () -> ScreenNavigation?,
        targetUrl: String,
        forceExternal: Boolean
    )
    : Boolean {

        if (targetUrl.isEmpty()) {
            return false
        }

        val screenNavigation = screenNavigationRef() ?: return false

        if (!forceExternal) {
            try {
                val host = uriUseCase.parse(targetUrl).host ?: return false
                val browsable =
                    host.lowercase(Locale.ROOT).run { contains("youtube.com") || this == "youtu.be" }
                if (!browsable) {
                    return false
                }
            } catch (ex: Exception) {
                return false
            }
        }

        return screenNavigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(targetUrl))
    }

}
