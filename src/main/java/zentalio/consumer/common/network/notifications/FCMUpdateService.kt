/*
 * Retrofit calls that register and remove a device push token. updateToken POSTs a string map.
 * deleteToken sends DELETE with the token in the path, and it also sends a body, so it needs @HTTP
 * with hasBody.
 */
package zentalio.consumer.common.network.notifications

import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface FCMUpdateService {
  @POST("/api/mobile/v2/devices")
  suspend fun updateToken(@Body body: Map<String, String>): SimpleSuccessModel?

  @HTTP(method = "DELETE", path = "/api/mobile/v2/devices/{firebase_token}", hasBody = true)
  suspend fun deleteToken(
    @Path("firebase_token") firebaseToken: String,
    @Body body: Map<String, String>
  ): SimpleSuccessModel?
}
