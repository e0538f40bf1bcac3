/*
 * Stamps each request passing through with client headers. These are an optional Authorization
 * value, a fixed User-Agent, the app id, the device platform, a JSON Content-Type and the current
 * site id, plus a template version under some conditions. All values are read at request time from
 * the injected use cases and UserAuthInfo, so a change to the stored token, site or email applies
 * to the next request.
 */
package zentalio.consumer.common.network.common.interceptors

import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.kajabiapp.misc.Constants
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    private val bearerTokenUseCase: BearerTokenUseCase?,
    private val userAuthInfo: UserAuthInfo,
    private val siteIdUseCase: SiteIdUseCase
) : Interceptor {

    companion object {
        private const val APPLICATION_JSON = "application/json"
        private const val CONTENT_TYPE = "Content-Type"
        private const val KBJ_SITE_ID = "KJB-SITE-ID"
        private const val TEMPLATE_VERSION = "template_version"
        private const val USER_AGENT_VALUE = "ZentalioMobileApp"
        private const val APP_ID = "Kjb-App-Id"
        private const val DEVICE_PLATFORM = "KJB-DP"

        /**
         * Computed once, when the companion object is first initialised, and reused for every
         * request.
         */
        private val HEADER_APP_ID = String(Constants.HEADER_APP_ID_WL)    // value injected from Constants only
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val appKey = HEADER_APP_ID
        val requestBuilder = original.newBuilder()

        // With no BearerTokenUseCase injected, no Authorization header is added. If the use case
        // returns null, the header is still added, with an empty value.
        bearerTokenUseCase?.let { bearerTokenUseCase ->
            requestBuilder.addHeader("Authorization", bearerTokenUseCase() ?: "")
        }

        requestBuilder.addHeader("User-Agent", USER_AGENT_VALUE)
        requestBuilder.let {
            it.addHeader(APP_ID, appKey)
            it.addHeader(DEVICE_PLATFORM, "ANDROID")
            it.addHeader(CONTENT_TYPE, APPLICATION_JSON)
            it.addHeader(KBJ_SITE_ID, siteIdUseCase().toString())
            // template_version is sent only when the app is not a curated one and an email is stored.
            if (!userAuthInfo.isCuratedApp() && userAuthInfo.getEmail() != null) {
                it.addHeader(TEMPLATE_VERSION, "3.17.0.1")
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
