package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * What a widget does when tapped; serverName is the value the server and analytics use.
 */
enum class ScreenWidgetActionType(val serverName: String) {
    @Json(name = "web_url") WEB_URL("web_url"),
    @Json(name = "app_offer") APP_OFFER("app_offer"),
    @Json(name = "website_page") WEBSITE_PAGE("website_page"),
    @Json(name = "landing_page") LANDING_PAGE("landing_page"),
    @Json(name = "form") FORM("form"),
    @Json(name = "blog_post") BLOG_POST("blog_post"),
    @Json(name = "screen") SCREEN("screen"),
    @Json(name = "nothing") NOTHING("nothing"),
}
