package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * How a gallery widget shows its images.
 */
enum class ScreenWidgetGalleryLayout {
    @Json(name = "horizontal") HORIZONTAL,
    @Json(name = "carousel") CAROUSEL,
    @Json(name = "grid") GRID,
    @Json(name = "unknown") UNKNOWN,
}
