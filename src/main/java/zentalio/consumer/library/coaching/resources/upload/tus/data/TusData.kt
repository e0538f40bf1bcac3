package zentalio.consumer.library.coaching.resources.upload.tus.data

import zentalio.consumer.common.network.uploader.data.MediaStoreAccess
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper

/** Either data or an error. */
data class EndpointResponse<T, E>(val data: T? = null, val error: E? = null)

sealed class EndpointErrorTus {
    data object Cancelled : EndpointErrorTus()
    data object InvalidSignature : EndpointErrorTus()
    data object PossibleExpiredToken : EndpointErrorTus()
    data class OtherError(val errorMsg: String) : EndpointErrorTus()
}

/** Who may read the stored file; the key is what the tus server is sent. */
enum class TusStoreAccess(val key: String) {
    PRIVATE("private"),
    PUBLIC("public");

    companion object {
        fun from(access: MediaStoreAccess): TusStoreAccess = if (access == MediaStoreAccess.PUBLIC) PUBLIC else PRIVATE
    }
}

/** One file to send to a tus server, with the storage place and signature its config gave. */
data class TusUploadParams(
    val fileToUpload: UriWrapper,
    val tusdUrl: String,
    val path: String,
    val bucket: String,
    val storeAccess: TusStoreAccess,
    val signature: String,
    val useMimeType: String?
)

/** The uploaded file's url on the tus server, and the signature that reads it. */
data class TusUploadSuccessData(val referenceUri: UriWrapper, val signature: String)
