/*
 * Runs a Retrofit call and returns its body, turning any failed response into a typed exception.
 * The error message is built once from the status code and the error body. It is logged under the
 * caller's label, then carried by the thrown exception.
 */
package zentalio.consumer.common.network.common.parse

import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber
import zentalio.consumer.common.network.common.exceptions.ApiException
import zentalio.consumer.common.network.common.exceptions.ConflictException
import zentalio.consumer.common.network.common.exceptions.ForbiddenException
import zentalio.consumer.common.network.common.exceptions.UnauthorizedException
import zentalio.consumer.common.network.common.exceptions.UnprocessableException

class ParseResponseUseCase @Inject constructor() : IParseResponseUseCase {
    override suspend fun <T> parse(what: String, default: T?, call: suspend () -> Response<T>): T? {
        val response = call()
        if (response.isSuccessful) return response.body() ?: default
        // The error body can be read only once. With no body the message is just the code, e.g.
        // "500: ".
        val message = "${response.code()}: ${response.errorBody()?.string().orEmpty()}"
        Timber.w("$what failed - $message")
        throw when (response.code()) {
            401 -> UnauthorizedException(message)
            403 -> ForbiddenException(message)
            409 -> ConflictException(message)
            422 -> UnprocessableException(message)
            else -> ApiException(message)
        }
    }
}
