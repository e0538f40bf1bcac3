package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * The kind of product a products widget lists.
 */
enum class ScreenWidgetProductType {
    @Json(name = "course") COURSE,
    @Json(name = "community") COMMUNITY,
}
