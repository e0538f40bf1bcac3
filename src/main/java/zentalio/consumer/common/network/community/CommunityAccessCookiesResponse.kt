package zentalio.consumer.common.network.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cookies that sign the member in to the community site at baseUrl.
 */
@JsonClass(generateAdapter = true)
data class CommunityAccessCookiesResponse(
    @Json(name = "data") val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cookie_details_list") val cookieDetailsList: List<CookieDetails>,
        @Json(name = "base_url") val baseUrl: String,
    )
}
