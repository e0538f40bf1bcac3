/*
 * Retrofit interface with one suspending POST that sends an AuthenticateRequest as the JSON body
 * and returns the whole Response, or null.
 */
package zentalio.consumer.common.network.login

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

public interface LoginServiceV2 {
  @POST(value = "/api/mobile/v2/authentication")
  public suspend fun authenticateV2(@Body authenticateRequest: AuthenticateRequest):
      Response<AuthenticateResponse>?
}
