package zentalio.consumer.common.network.common.interceptors

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RetryInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {
    /**
     * This is the total number of attempts, not the number of retries after a first try.
     */
    private val maxRetries = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Holds the latest response across iterations so it can be returned after the loop.
        var response: Response? = null
        for (i in 0 until maxRetries) {
            try {
                response = chain.proceed(request)
                // A code below 500, including any 4xx, is returned without another attempt. Server
                // errors and IOExceptions lead to the next attempt.
                if (response.isSuccessful || response.code < 500) {
                    return response
                }
                // Close the response before retrying
                if (i < maxRetries - 1) response.close()
            } catch (e: IOException) {
                // The last response received will be returned to the calling code
                //  at the bottom of this interceptor function.
                Logger.logErrorReport("API call ${request.url} failed.", e)
                response?.close()
            }
        }

        // If a valid response wasn't received after the configured retries, return the last
        // response received, or create a generic server error response if
        //  response was never initialized.
        val code = 504 // Gateway Timeout
        val errorMessage = context.getString(R.string.unknown_error)

        // If every attempt threw before any response arrived, a synthetic 504 with the localized
        // message and an empty body is returned instead of rethrowing. For example, three
        // IOExceptions give code 504.
        return response ?: Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(errorMessage)
            .body(ByteArray(0).toResponseBody(null))
            .build()
    }
}
