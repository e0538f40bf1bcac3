package zentalio.consumer.common.network.login

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginService {
    /**
     * Returning Response keeps the HTTP status and error body visible to callers.
     */
    @POST("api/mobile/v3/sites/{site_id}/authentication")
    suspend fun authenticate(@Path("site_id") siteId: String, @Body request: AuthenticateRequest): Response<AuthenticateResponse>

    /**
     * Emails the member a sign-in link and code.
     */
    @POST("api/mobile/v3/sites/{site_id}/login_links")
    suspend fun createLoginLink(@Path("site_id") siteId: Long, @Body request: LoginLinksRequest): LoginLinksResponse
}
