package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One image of an image or gallery widget, with what tapping it does.
 */
@JsonClass(generateAdapter = true)
data class ScreenWidgetImage(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "layout") val layout: ScreenWidgetImageLayout,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "action") val action: ScreenWidgetAction?,
)
