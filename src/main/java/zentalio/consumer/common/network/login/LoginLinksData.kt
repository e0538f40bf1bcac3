/*
 * Holds two required strings read from JSON: expires_at as expiresAt and email.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginLinksData(
    @Json(name = "expires_at") val expiresAt: String,

    @Json(name = "email") val email: String
)
