package zentalio.consumer.common.repositories.api

import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Runs [call]. A request that never got a response comes back as an unsuccessful response
 * (HTTP 503, empty body) instead of throwing, so callers only check isSuccessful.
 */
suspend fun <T> callOrReturnErrorModel(call: suspend () -> Response<T>): Response<T> =
    try {
        call()
    } catch (e: IOException) {
        Response.error(503, "".toResponseBody(null))
    }
