/*
 * Turns a widget action's payload into at most one navigation destination and hands it to the
 * ScreenNavigation given by the caller. Web urls open in the external browser or the in-app web
 * view, as the payload's flag chooses. Offers and screens go to their own destinations, and the
 * four page kinds open their url in the in-app web view. Payloads that lead nowhere cause no
 * navigation call.
 */
package zentalio.consumer.sdui.common

import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.mywebview.MyWebViewParams

/**
 * Runs what a tapped widget (button, image) asks for.
 */
class ScreenWidgetActionUseCase @Inject constructor() {
    fun handle(navigation: ScreenNavigation, action: ScreenWidgetAction) {
        // Website pages, landing pages, forms and blog posts carry a nullable url. Without one
        // they yield null and the tap does nothing, even when the payload has an id. The offer id
        // is passed on as text.
        val destination = when (val payload = action.payload) {
            is ScreenWidgetActionPayload.WebUrl ->
                if (payload.openExternalBrowser) ScreenNavigation.Destination.OpenExternalUrl(payload.url)
                else webView(payload.url)
            is ScreenWidgetActionPayload.AppOffer ->
                ScreenNavigation.Destination.CatalogOffer(payload.offerId.toString(), false)
            is ScreenWidgetActionPayload.Screen ->
                ScreenNavigation.Destination.CustomScreen(payload.screenId, "", null)
            is ScreenWidgetActionPayload.WebsitePage -> payload.url?.let(::webView)
            is ScreenWidgetActionPayload.LandingPage -> payload.url?.let(::webView)
            is ScreenWidgetActionPayload.Form -> payload.url?.let(::webView)
            is ScreenWidgetActionPayload.BlogPost -> payload.url?.let(::webView)
            // An empty action and a missing payload both give no destination.
            ScreenWidgetActionPayload.Nothing, null -> null
        }
        // navigate is called only when a destination was found.
        destination?.let(navigation::navigate)
    }

    /** Site pages open in the in-app browser with the member's session cookies. */
    private fun webView(url: String) =
        ScreenNavigation.Destination.MyWebView(MyWebViewParams("", url, UrlType.CommunityAccessUrl, false))
}
