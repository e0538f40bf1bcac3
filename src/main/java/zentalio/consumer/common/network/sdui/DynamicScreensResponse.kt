package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The screens of the app, in menu order; the first ones fill the bottom navigation.
 */
@JsonClass(generateAdapter = true)
data class DynamicScreensResponse(
    @Json(name = "data") val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "navScreens") val navScreens: List<NavScreen>,
    )

    @JsonClass(generateAdapter = true)
    data class NavScreen(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "icon") val icon: String,
        @Json(name = "screen_type") val screenType: String,
        @Json(name = "subtype") val subtype: String?,
    )
}
