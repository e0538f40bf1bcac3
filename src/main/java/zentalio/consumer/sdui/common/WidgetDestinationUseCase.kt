/*
 * Gives the text that analytics records as where a widget action leads; nothing is navigated here.
 */
package zentalio.consumer.sdui.common

import javax.inject.Inject
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload

/**
 * Where a widget action leads, as the analytics destination: the url, offer id or screen id.
 */
class WidgetDestinationUseCase @Inject constructor() {
    /**
     * Unlike navigation, the page kinds fall back to their own id when the url is null, so a form
     * with no url and id "f1" reports "f1". Numeric offer and screen ids become their decimal
     * text.
     */
    operator fun invoke(payload: ScreenWidgetActionPayload?): String? = when (payload) {
        is ScreenWidgetActionPayload.WebUrl -> payload.url
        is ScreenWidgetActionPayload.AppOffer -> payload.offerId.toString()
        is ScreenWidgetActionPayload.Screen -> payload.screenId.toString()
        is ScreenWidgetActionPayload.WebsitePage -> payload.url ?: payload.pageId
        is ScreenWidgetActionPayload.LandingPage -> payload.url ?: payload.pageId
        is ScreenWidgetActionPayload.Form -> payload.url ?: payload.formId
        is ScreenWidgetActionPayload.BlogPost -> payload.url ?: payload.blogPostId
        // No payload or an empty action reports null.
        ScreenWidgetActionPayload.Nothing, null -> null
    }
}
