/*
 * Holds four nullable strings mapped to the JSON keys email, password, token and
 * confirmation_code.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateRequest(
    @Json(name = "email")
    val email: String?,
    @Json(name = "password")
    val password: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "confirmation_code")
    val confirmationCode: String?
)
