package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * How an image or video thumbnail is laid out in its widget.
 */
enum class ScreenWidgetImageLayout {
    @Json(name = "full_width") FULL_WIDTH,
    @Json(name = "half_height") HALF_HEIGHT,
    @Json(name = "compact_width") COMPACT_WIDTH,
}
