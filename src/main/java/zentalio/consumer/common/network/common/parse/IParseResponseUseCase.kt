package zentalio.consumer.common.network.common.parse

import retrofit2.Response

interface IParseResponseUseCase {
    /**
     * Runs call and returns its body, or default when a successful response has no body. A failed
     * response throws the ApiException for its status code; what names the call in the log.
     */
    suspend fun <T> parse(what: String, default: T?, call: suspend () -> Response<T>): T?
}
