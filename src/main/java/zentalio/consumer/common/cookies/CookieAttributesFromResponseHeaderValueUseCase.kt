/*
 * Requests the site's mobile session endpoint and pulls out a Set-Cookie header value, preferring
 * one naming _kjb_session. Returns an empty string when the request fails or no usable header
 * exists.
 */
package zentalio.consumer.common.cookies

import zentalio.consumer.common.domain.DynamicUrlForFetchingCookieUseCase
import zentalio.consumer.common.repositories.api.ApiRepository
import zentalio.kajabiapp.misc.Constants

class CookieAttributesFromResponseHeaderValueUseCase(
    private val apiRepository: ApiRepository,
    private val dynamicUrlForFetchingCookieUseCase: DynamicUrlForFetchingCookieUseCase,
) {
    suspend fun getSessionCookieValue(): String {
        var siteUrl = dynamicUrlForFetchingCookieUseCase.siteUrlUseCase.getSiteUrl2()
        // Without a site URL the API URL is used as is
        val sessionUrl = if (siteUrl.isEmpty()) {
            Constants.environment.apiUrl
        } else {
            // Only one trailing slash is dropped, so "x/" becomes "x/mobile/session" rather than
            // "x//mobile/session".
            if (siteUrl.endsWith("/")) {
                siteUrl = siteUrl.substring(0, siteUrl.length - 1)
            }
            siteUrl + "/mobile/session"
        }
        val response = apiRepository.fetchDynamicUrl(sessionUrl)
        var cookie: String? = null
        
        if (response.isSuccessful) {
            val headers = response.headers()
            // Every Set-Cookie value is scanned for _kjb_session first; otherwise the single-name
            // lookup is used if it is non-empty.
            cookie = headers.values("Set-Cookie").firstOrNull { it.isNotEmpty() && it.contains("_kjb_session") }
                ?: headers["Set-Cookie"]?.takeIf { it.isNotEmpty() }
        }
        return cookie ?: ""
    }
}
