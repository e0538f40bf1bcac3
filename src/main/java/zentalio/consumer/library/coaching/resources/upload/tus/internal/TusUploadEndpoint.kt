package zentalio.consumer.library.coaching.resources.upload.tus.internal

import android.webkit.MimeTypeMap
import java.util.Locale
import javax.inject.Inject
import zentalio.consumer.common.resource.file.UriStat
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UUIDWrapper
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointResponse
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadParams

internal interface TusUploadEndpoint {
    fun cancel()
    fun isUploading(): Boolean
    fun upload(params: TusUploadParams, listener: Listener)

    interface Listener {
        /** The response's data is the uploaded file's url. */
        fun onUploadComplete(file: UriWrapper, response: EndpointResponse<String, EndpointErrorTus>)

        /** Called after each chunk is sent. */
        fun onUploadProgress(file: UriWrapper, uploadedBytes: Long, totalBytes: Long)
    }
}

/** The MIME type the config named, else the file's own. */
internal class MimeTypeUseCase @Inject constructor(private val uriStat: UriStat) {
    operator fun invoke(useMimeType: String?, file: UriWrapper): String? =
        useMimeType?.takeIf { it.isNotBlank() } ?: uriStat.getMimeType(file)
}

/** A unique file name with the extension of the MIME type. */
internal class GenFilenameUseCase @Inject constructor(private val uuidWrapper: UUIDWrapper) {
    operator fun invoke(mimeType: String): String {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.lowercase(Locale.ROOT).trim())
        return uuidWrapper.genUUIDString + (extension?.let { ".$it" } ?: "")
    }
}
