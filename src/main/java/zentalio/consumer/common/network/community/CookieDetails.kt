package zentalio.consumer.common.network.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One cookie the community site needs, e.g. community_id_token.
 */
@JsonClass(generateAdapter = true)
data class CookieDetails(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String,
)
