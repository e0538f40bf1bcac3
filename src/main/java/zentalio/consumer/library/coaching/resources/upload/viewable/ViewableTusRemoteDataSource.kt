/*
 * Fetches a finished upload's metadata synchronously. Transport failures and non-success statuses
 * both surface as TusFileException, an absent body gives null, and a JSON body is reduced to its
 * id, bucket, key and size.
 */
package zentalio.consumer.library.coaching.resources.upload.viewable

import javax.inject.Inject
import org.json.JSONObject
import zentalio.consumer.library.coaching.resources.upload.viewable.data.ViewableTusFileResponse
import zentalio.consumer.library.coaching.resources.upload.viewable.network.ViewableTusService

/** Reads back where a finished tus upload was stored. Blocking; call it off the main thread. */
class ViewableTusRemoteDataSource @Inject constructor(
    private val service: ViewableTusService
) {
    class TusFileException(val msg: String) : Exception(msg)

    fun getMetadata(url: String, signature: String): ViewableTusFileResponse? {
        val response = try {
            service.getMetadata(url, signature.trim()).execute()
        } catch (e: Exception) {
            throw TusFileException(e.message ?: "Could not read the upload")
        }
        /**
         * For example, a 403 response gives a message of 403 followed by the server's status text.
         */
        if (!response.isSuccessful) throw TusFileException("${response.code()} ${response.message()}")
        val json = response.body()?.use { JSONObject(it.string()) } ?: return null
        /**
         * A missing key or a JSON null gives null instead of optString's fallback text. A body
         * that is not a JSON object throws JSONException, which is not wrapped.
         */
        fun field(name: String) = json.optString(name).takeIf { json.has(name) && !json.isNull(name) }
        return ViewableTusFileResponse(field("id"), field("bucket"), field("key"), field("size"))
    }
}
