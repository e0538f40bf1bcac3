/*
 * Calls the cookie service and, for a successful response, returns a non-empty Set-Cookie value,
 * preferring one naming the session cookie; otherwise returns null.
 */
package zentalio.consumer.common.cookies.site

import javax.inject.Inject
import zentalio.consumer.common.network.appcookie.AppCookieService

class SiteCookieRemoteDataSource @Inject constructor(private val cookieService: AppCookieService) {
    suspend fun fetchSessionCookie(): String? {
        val response = cookieService.getCookie()
        if (response.isSuccessful) {
            val cookiesHeader = response.headers().values("Set-Cookie")
            val sessionCookie =
                cookiesHeader.find { it.isNotEmpty() && "_kjb_session" in it }
            if (!sessionCookie.isNullOrEmpty()) {
                return sessionCookie
            }
            // Used when no value names the session, falling back to the single-value header
            // lookup.
            val bestEffortCookie =
                response.headers().get("Set-Cookie")?.takeIf { it.isNotEmpty() }
            if (!bestEffortCookie.isNullOrEmpty()) {
                return bestEffortCookie
            }
        }
        return null
    }

    companion object
}
