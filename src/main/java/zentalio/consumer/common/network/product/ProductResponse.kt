package zentalio.consumer.common.network.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product of the site that the member can open.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "product_type") val productType: ProductType,
    @Json(name = "redirect_url") val redirectUrl: String?,
)
