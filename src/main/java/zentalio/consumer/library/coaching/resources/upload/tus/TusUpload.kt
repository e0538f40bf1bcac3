/*
 * Turns the endpoint's callback-based upload into one suspending call. upload suspends until the
 * endpoint reports completion, and cancelling the caller is passed on to endpoint.cancel. While
 * the upload runs, each progress callback is relayed to every listener registered on this
 * observable. On completion, the endpoint's url string becomes TusUploadSuccessData carrying the
 * request's signature; otherwise the response becomes an error.
 */
package zentalio.consumer.library.coaching.resources.upload.tus

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import zentalio.consumer.common.observable.BaseObservableImpl
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointResponse
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadParams
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadSuccessData
import zentalio.consumer.library.coaching.resources.upload.tus.internal.TusUploadEndpoint
import zentalio.consumer.library.coaching.resources.upload.tus.internal.TusUploadEndpointImpl

/**
 * Uploads one file to a tus server; cancelling the caller cancels the upload. Registered listeners
 * hear the progress after each chunk.
 */
class TusUpload @Inject internal constructor(
    private val endpoint: TusUploadEndpointImpl
) : BaseObservableImpl<TusUpload.Listener>() {
    interface Listener {
        fun onUploadProgress(uri: UriWrapper, uploadedBytes: Long, totalBytes: Long)
    }

    /**
     * The cancellation hook is registered before the endpoint starts, so a cancel that arrives
     * while the upload runs reaches endpoint.cancel.
     */
    suspend fun upload(params: TusUploadParams): EndpointResponse<TusUploadSuccessData, EndpointErrorTus> =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { endpoint.cancel() }
            endpoint.upload(params, object : TusUploadEndpoint.Listener {
                override fun onUploadProgress(file: UriWrapper, uploadedBytes: Long, totalBytes: Long) {
                    listeners.forEach { it.onUploadProgress(file, uploadedBytes, totalBytes) }
                }

                override fun onUploadComplete(file: UriWrapper, response: EndpointResponse<String, EndpointErrorTus>) {
                    val url = response.data
                    continuation.resume(
                        if (response.error != null || url == null) {
                            // An error wins even if a url came with it. A response with neither
                            // data nor error becomes OtherError("No upload url").
                            EndpointResponse(error = response.error ?: EndpointErrorTus.OtherError("No upload url"))
                        } else {
                            // The signature comes from the request, not the response, so the
                            // caller keeps the value that reads the stored file's metadata.
                            EndpointResponse(TusUploadSuccessData(UriWrapper.from(url), params.signature))
                        }
                    )
                }
            })
        }
}
