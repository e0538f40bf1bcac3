package zentalio.consumer.common.network.appcookie

import retrofit2.Response
import retrofit2.http.GET

interface AppCookieService {
    /**
     * Opens a web session; the session cookie comes back in Set-Cookie.
     */
    @GET("mobile/session")
    suspend fun getCookie(): Response<Unit>
}
