/*
 * A closed set of action targets, with one subclass named after each ScreenWidgetActionType
 * constant.
 */
package zentalio.consumer.common.network.sdui

/**
 * Where a widget action leads. ScreenWidgetActionPayloadAdapter reads and writes it.
 */
sealed class ScreenWidgetActionPayload {
    data class WebUrl(val url: String, val openExternalBrowser: Boolean) : ScreenWidgetActionPayload()

    data class AppOffer(val offerId: Long) : ScreenWidgetActionPayload()

    /**
     * The page-like targets carry a string id and an optional url; only AppOffer and Screen use
     * Long ids.
     */
    data class WebsitePage(val pageId: String, val url: String?) : ScreenWidgetActionPayload()

    data class LandingPage(val pageId: String, val url: String?) : ScreenWidgetActionPayload()

    data class Form(val formId: String, val url: String?) : ScreenWidgetActionPayload()

    data class BlogPost(val blogPostId: String, val url: String?) : ScreenWidgetActionPayload()

    data class Screen(val screenId: Long) : ScreenWidgetActionPayload()

    /**
     * Nothing holds no data, so it is a single shared object.
     */
    data object Nothing : ScreenWidgetActionPayload()
}
