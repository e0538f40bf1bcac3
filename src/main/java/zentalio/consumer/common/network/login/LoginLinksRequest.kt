/*
 * Request body that carries a single email string under the key "email".
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginLinksRequest(
  @Json(name = "email") val email: String
)
