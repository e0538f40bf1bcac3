package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * Where a product title sits relative to its image.
 */
enum class ScreenWidgetTitlePosition {
    @Json(name = "over_image") OVER_IMAGE,
    @Json(name = "under_image") UNDER_IMAGE,
}
