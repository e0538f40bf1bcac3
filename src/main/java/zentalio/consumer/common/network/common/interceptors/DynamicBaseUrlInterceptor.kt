package zentalio.consumer.common.network.common.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

// Interceptor to dynamically change the base URL of requests
@Singleton
class DynamicBaseUrlInterceptor @Inject constructor() : Interceptor {
    /**
     * Volatile so that a value set on one thread is seen by the OkHttp threads running intercept.
     */
    @Volatile
    var baseUrl: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        // 1. Get the original request
        val originalRequest = chain.request()

        // 2. Check if a dynamic base URL is set
        val baseUrl = this.baseUrl
        // The value is read once into a local so that a concurrent change cannot alter it
        // mid-request. While it is null, requests pass through untouched.
        if (baseUrl == null) {
            return chain.proceed(originalRequest)
        }

        // Take scheme and host from the base URL; one that does not parse as an HTTP URL leaves the
        // request untouched, as null does
        val newBaseUrl = baseUrl.toHttpUrlOrNull() ?: return chain.proceed(originalRequest)
        val newUrl = originalRequest.url.newBuilder().apply {
            scheme(newBaseUrl.scheme)
            host(newBaseUrl.host)
        }.build()
        // Only the URL is replaced; the method, headers and body of the original request carry
        // over.
        val newRequest = originalRequest.newBuilder().url(newUrl).build()

        return chain.proceed(newRequest)
    }
}
