package zentalio.consumer.common.network.iap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The offers a product can be bought through in the app.
 */
@JsonClass(generateAdapter = true)
data class CatalogOfferResponse(
    @Json(name = "offers") val offers: List<Offer>,
) {
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "external_product_id") val externalProductId: String,
        @Json(name = "offer_type") val offerType: OfferType,
    )
}
