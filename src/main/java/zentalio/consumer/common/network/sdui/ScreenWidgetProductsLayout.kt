package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * How a products widget shows its products.
 */
enum class ScreenWidgetProductsLayout {
    @Json(name = "horizontal") HORIZONTAL,
    @Json(name = "carousel") CAROUSEL,
}
