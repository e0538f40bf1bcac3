package zentalio.consumer.common.network.welcome.response

import com.squareup.moshi.Json

/**
 * One carousel page: an image shown in row_order.
 */
data class WelcomeCarouselResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "asset_url") val assetUrl: String,
    @Json(name = "row_order") val rowOrder: Long,
)
