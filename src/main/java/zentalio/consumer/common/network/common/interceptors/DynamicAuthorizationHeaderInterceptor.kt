package zentalio.consumer.common.network.common.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Authorization header a caller set for the requests that follow; with none set,
 * requests pass through untouched.
 */
@Singleton
class DynamicAuthorizationHeaderInterceptor @Inject constructor() : Interceptor {
    @Volatile
    var authorization: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = this.authorization ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
    }
}
