package zentalio.consumer.common.network.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in member and the bearer token for later calls.
 */
@JsonClass(generateAdapter = true)
data class AuthenticateResponse(
    @Json(name = "email") val email: String,
    @Json(name = "was_created_in_bma") val wasCreatedInBMA: Boolean?,
    @Json(name = "is_curated_app") val isCuratedApp: Boolean?,
    @Json(name = "bearerToken") val bearerToken: String,
)
