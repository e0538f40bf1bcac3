/*
 * Adds the GraphQL request headers. These are a Bearer Authorization header built from the stored
 * community id token and a JSON Content-Type.
 */
package zentalio.consumer.common.network.common.interceptors

import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo
import okhttp3.Interceptor
import okhttp3.Response

class GQLHeaderInterceptor @Inject constructor(private val userAuthInfo: UserAuthInfo) : Interceptor {

    companion object {
        private const val CONTENT_TYPE = "Content-Type"
        private const val APPLICATION_JSON = "application/json"
        private const val BEARER = "Bearer"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = userAuthInfo.getCommunityIdToken()

        // A null or blank token sends the request with no Authorization header. A token "abc" is
        // sent as "Bearer abc", while "Bearer abc" is sent unchanged.
        if (!token.isNullOrBlank()) {
            val bearerToken = if (token.startsWith("$BEARER ")) {
                token
            } else {
                "$BEARER $token"
            }
            requestBuilder.addHeader("Authorization", bearerToken)
        }
        // addHeader appends rather than replaces, so any Content-Type already on the request stays
        // alongside this one.
        requestBuilder.addHeader(CONTENT_TYPE, APPLICATION_JSON)

        return chain.proceed(requestBuilder.build())
    }
}
