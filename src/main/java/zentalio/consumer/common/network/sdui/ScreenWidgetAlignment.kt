package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * Text alignment of a text widget.
 */
enum class ScreenWidgetAlignment {
    @Json(name = "left") LEFT,
    @Json(name = "center") CENTER,
    @Json(name = "right") RIGHT,
    @Json(name = "unknown") UNKNOWN,
}
