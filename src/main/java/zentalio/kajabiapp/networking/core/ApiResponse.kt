/*
 * Wraps a Retrofit result or a failure as one of three ApiResponse subclasses, each carrying an
 * HTTP-style responseCode. Callers call a create overload on any instance and branch on the
 * returned subclass type. A success carries the body, an empty result carries only headers, and an
 * error carries a Throwable plus the error body if present.
 */
package zentalio.kajabiapp.networking.core

import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.utilities.StringUtilities
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * Results are made through an ApiResponse instance's create methods; the nested subclasses say
 * which kind of result it is.
 */
open class ApiResponse<T> {
    @JvmField
    var responseCode: Int = 0

    fun create(error: Throwable?): ApiResponse<T> {
        return ApiErrorResponse(error, 400)
    }

    fun create(error: Throwable?, shouldRetry: Boolean): ApiResponse<T> {
        // When shouldRetry is true, the fixed code 7352 is stored instead of 400, so callers can
        // tell retryable failures apart by responseCode.
        return ApiErrorResponse(error, if (shouldRetry) 7352 else 400)
    }

    fun create(error: Throwable?, shouldRetry: Boolean, errorCode: Int): ApiResponse<T> {
        return ApiErrorResponse(error, if (shouldRetry) 7352 else errorCode)
    }

    fun create(response: Response<T>?): ApiResponse<T> {
        if (response == null) {
            return ApiErrorResponse(Exception(ZentalioUtilities.getErrorMessageForCode(-1)), 400)
        }

        // A 2xx with a null body, or any 204, becomes ApiEmptyResponse; every other 2xx becomes
        // ApiSuccessResponse.
        if (response.isSuccessful) {
            val body = response.body()
            val headers = response.headers()

            return if (body == null || response.code() == 204) {
                ApiEmptyResponse(headers, response.code())
            } else {
                ApiSuccessResponse(body, headers, response.code())
            }
        }
        else {
            var errorMsg: String?
            var errorBodyStr: ResponseBody? = null
            // errorCode is set before the body is read, so a missing error body still keeps the
            // real HTTP code. It stays -2 only if errorBody() itself throws.
            var errorCode = -2
            try {
                errorBodyStr = response.errorBody()
                errorCode = response.code()
                // A null error body throws NullPointerException here and falls back to the status
                // message. ResponseBody can be read once, so the errorBody passed on has already
                // been read.
                errorMsg = errorBodyStr!!.string()
            } catch (e: NullPointerException) {
                e.printStackTrace()
                errorMsg = response.message()
            } catch (e: IOException) {
                e.printStackTrace()
                errorMsg = response.message()
            }
            // An empty body text and an empty status message fall back to the stock message for
            // errorCode.
            if (StringUtilities.isNullOrEmpty(errorMsg)) {
                errorMsg = ZentalioUtilities.getErrorMessageForCode(errorCode)
            }
            return ApiErrorResponse(Exception(errorMsg), errorBodyStr, response.headers(), errorCode)
        }
    }

    class ApiSuccessResponse<T>(val body: T, val headers: Headers?, responseCode: Int) : ApiResponse<T>() {
        var responseBodyString: String? = null
            private set

        init {
            this.responseCode = responseCode
            // A raw ResponseBody is read into responseBodyString at construction, so its stream is
            // used up. A read failure is swallowed and leaves the string null.
            if (body is ResponseBody) {
                val responseBody = body as ResponseBody
                try {
                    this.responseBodyString = responseBody.string()
                } catch (err: Exception) {
                }

            }
        }
    }

    class ApiEmptyResponse<T>(val headers: Headers?, responseCode: Int) : ApiResponse<T>() {
        init {
            this.responseCode = responseCode
        }
    }

    class ApiErrorResponse<T>(val error: Throwable?, val errorBody: ResponseBody?, val headers: Headers?, errorCode: Int) : ApiResponse<T>() {
        init {
            this.responseCode = errorCode
        }

        constructor(error: Throwable?, errorCode: Int) : this(error, null, null, errorCode)
    }
}
