/*
 * Logs each outgoing request's URL and headers at debug level through Timber, with the
 * Authorization value masked, then passes the request on unchanged.
 */
package zentalio.consumer.common.network.common.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class FinalLoggingInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        Timber.d("FinalLoggingInterceptor | url - ${request.url}")
        Timber.d("FinalLoggingInterceptor | Headers")
        request.headers.forEach { (key, value) ->
            // Keep credentials out of the log
            val loggedValue = if (key.equals("Authorization", ignoreCase = true)) "<redacted>" else value
            Timber.d("FinalLoggingInterceptor | key - $key | value - $loggedValue")
        }
        Timber.d("FinalLoggingInterceptor | //////////////////////")
        // The request is forwarded exactly as received, so any header added by a later interceptor
        // in the chain does not appear in this log.
        return chain.proceed(chain.request())
    }
}
