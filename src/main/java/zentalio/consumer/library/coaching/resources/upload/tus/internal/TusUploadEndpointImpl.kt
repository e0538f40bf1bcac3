/*
 * Uploads a file to a tus server in chunks on a background coroutine, reporting progress and the
 * final result to a listener. upload first resolves the mime type and file size, and reports any
 * failure through the same onUploadComplete callback before work starts; only then does it set the
 * running flag and launch the coroutine. The lazily built client keeps upload URLs in shared
 * preferences, and each upload call overwrites its creation URL and headers. cancel raises the
 * latest upload's cancel flag, which the chunk loop checks between chunks.
 */
package zentalio.consumer.library.coaching.resources.upload.tus.internal

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import io.tus.android.client.TusPreferencesURLStore
import io.tus.java.client.TusClient
import io.tus.java.client.TusUpload
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import zentalio.consumer.common.job.CoroutineJob
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.file.VideoStat
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.TusPrefWrapper
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UUIDWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointResponse
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadParams

internal class TusUploadEndpointImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val coroutineJob: CoroutineJob,
    private val mimeTypeUseCase: MimeTypeUseCase,
    private val genFilenameUseCase: GenFilenameUseCase,
    private val videoStat: VideoStat,
    private val uuidWrapper: UUIDWrapper,
    private val prefWrapper: TusPrefWrapper
) : TusUploadEndpoint {
    companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes are sent per uploadChunk call.
         */
        private const val CHUNK_SIZE = 5 * 1024 * 1024

        // Whether to log detailed API call information
        private const val LOG_API_CALL = false

        // tusd server access control keys
        private const val KEY_AUTHORIZATION = "Authorization"
        private const val KEY_SIGNATURE = "Signature"
        private const val KEY_REQUESTED_STORE_PATH = "requestedStorePath"
        private const val KEY_REQUESTED_STORE_BUCKET = "requestedStoreBucket"
        private const val KEY_REQUESTED_STORE_ACCESS = "requestedStoreAccess"

        // additional metadata keys
        private const val KEY_FILENAME = "filename"
        private const val KEY_SOURCE = "source"
        private const val KEY_TYPE = "type"
        private const val KEY_FILETYPE = "filetype"

        // metadata values
        private const val SOURCE_VALUE = "mobile-android"

        /**
         * Key and value both go through toString, so any entry type can be added as a text header.
         */
        fun addHeader(builder: TusRequestBuilder, header: Map.Entry<*, *>) =
            builder.addHeader(header.key.toString(), header.value.toString())
    }

    /**
     * Built on first access, which is the first upload call or logApiCall.
     */
    internal val client: TusClient by lazy { createTusClient() }

    /**
     * The reference is replaced at the start of each upload; Volatile makes the new reference
     * visible to cancel and to the cancelled property on other threads.
     */
    @Volatile
    private var cancelledBack = AtomicBoolean(false)
    /**
     * Reads and writes whichever flag belongs to the most recent upload.
     */
    internal var cancelled: Boolean
        get() = cancelledBack.get()
        set(value) = cancelledBack.set(value)

    private val runningBack = AtomicBoolean(false)
    private var running: Boolean
        get() = runningBack.get()
        set(value) = runningBack.set(value)

    /**
     * Only the latest upload's flag is raised, so its coroutine stops after the current chunk and
     * skips the success callback; running turns false at once, before the coroutine ends.
     */
    override fun cancel() {
        cancelled = true
        running = false
    }

    override fun isUploading(): Boolean = running


    override fun upload(params: TusUploadParams, listener: TusUploadEndpoint.Listener) {
        // A fresh flag per upload, so a cancel from an earlier upload does not stop this one and
        // starting this one does not clear the earlier upload's cancel.
        cancelledBack = AtomicBoolean(false)
        // Captured in a local so the coroutine keeps checking its own flag even after a later
        // upload replaces cancelledBack.
        val cancelFlag = cancelledBack
        client.uploadCreationURL = URL(params.tusdUrl)

        val file = params.fileToUpload
        val mimeType = mimeTypeUseCase.invoke(params.useMimeType, file)

        // Returns before running is set, so isUploading does not report this failed attempt.
        if (mimeType == null) {
            Logger.logErrorReport(
                "TusUpload: Failure - Could not determine mime type for file: ${file.url}, Config provided mimeType: ${params.useMimeType}"
            )

            listener.onUploadComplete(
                params.fileToUpload,
                EndpointResponse(
                    error = EndpointErrorTus.OtherError("Could not determine mime type")
                )
            )
            return
        }

        // Authorization gets the trimmed signature and Signature the untrimmed one; filetype and
        // type both get the lowercased, trimmed mime type, e.g. " Video/MP4" becomes "video/mp4".
        val metaData = mapOf(
            KEY_AUTHORIZATION to params.signature.trim(),
            KEY_SIGNATURE to params.signature,
            KEY_REQUESTED_STORE_PATH to params.path,
            KEY_REQUESTED_STORE_BUCKET to params.bucket,
            KEY_REQUESTED_STORE_ACCESS to params.storeAccess.key,
            KEY_FILENAME to genFilenameUseCase.invoke(mimeType),
            KEY_SOURCE to SOURCE_VALUE,
            KEY_FILETYPE to mimeType.lowercase(Locale.ROOT).trim(),
            KEY_TYPE to mimeType.lowercase(Locale.ROOT).trim(),
        )
        // the metadata is sent as request headers of the creation call
        client.headers = TusRequestBuilder().also { builder -> metaData.forEach { addHeader(builder, it) } }.headers

        // A zero size and an unknown (null) size are reported separately below; both return before
        // running is set.
        val size = videoStat.getSize(file)

        // Check for zero-length files
        if (size == 0L) {
            Logger.logErrorReport(
                "TusUpload: File is empty (0 bytes): ${file.url}, This indicates the selected file has no content"
            )
            listener.onUploadComplete(
                file,
                EndpointResponse(
                    error = EndpointErrorTus.OtherError("File is empty")
                )
            )
            return
        }

        if (size == null) {
            Logger.logErrorReport(
                "TusUpload: Could not determine file size for file: ${file.url}, This might indicate file access permissions issue or invalid URI"
            )
            listener.onUploadComplete(
                file,
                EndpointResponse(
                    error = EndpointErrorTus.OtherError("Could not determine file size")
                )
            )
            return
        }

        // Set before launch so isUploading is already true when upload returns.
        running = true

        coroutineJob.launch {
            try {
                // A null stream becomes a FileNotFoundException, so the catch block reports it
                // with the file url as the message.
                val inputStream = context.contentResolver.openInputStream(file.actual)
                    ?: throw FileNotFoundException(file.url)
                // use closes the stream whether the loop ends, is cancelled or throws.
                inputStream.use { stream ->
                    val upload = createTusUpload(stream, metaData.getValue(KEY_FILENAME), size, metaData)
                    if (LOG_API_CALL) logApiCall(metaData, size)
                    // The fingerprint set in createTusUpload is the key the client uses for its
                    // URL store.
                    val uploader = client.resumeOrCreateUpload(upload)
                    uploader.chunkSize = CHUNK_SIZE
                    // send chunks until the stream is exhausted or the upload is cancelled
                    while (!cancelFlag.get() && uploader.uploadChunk() > -1) {
                        listener.onUploadProgress(file, uploader.offset, size)
                    }
                    // finish runs on cancel too; a cancelled upload then gets no onUploadComplete
                    // unless something throws.
                    uploader.finish()
                    if (!cancelFlag.get()) {
                        listener.onUploadComplete(file, EndpointResponse(uploader.uploadURL.toString()))
                    }
                }
            } catch (e: Exception) {
                listener.onUploadComplete(
                    file,
                    EndpointResponse(
                        error = EndpointErrorTus.OtherError(e.message ?: "Upload failed")
                    )
                )
            } finally {
                // Clears running only if no newer upload has replaced the flag: when upload A ends
                // after upload B has started, cancelledBack is B's flag, so running stays true for
                // B.
                if (cancelledBack === cancelFlag) running = false
            }
        }
    }

    private fun createTusClient(): TusClient {
        return TusClient().apply {
            // upload URLs are kept in shared preferences so interrupted uploads can be resumed
            enableResuming(TusPreferencesURLStore(prefWrapper.pref))
        }
    }

    internal fun createTusUpload(
        inputStream: InputStream,
        name: String,
        fileSize: Long,
        metaData: Map<String, String>
    ): TusUpload =
        TusUpload().apply {
            // available() is only an estimate of readable bytes, so a non-positive value is logged
            // and the upload still proceeds.
            if (inputStream.available() <= 0)
                Logger.logErrorReport("Unexpected no bytes available!")
            setInputStream(inputStream)
            size = fileSize
            // unique fingerprint per upload, keeping the file name
            fingerprint = uuidWrapper.genUUIDString + "_" + name
            metadata = metaData
        }

    /**
     * Runs only when LOG_API_CALL is true, printing the creation request as headers; the
     * Upload-Metadata line encodes each masked value as Base64 without line breaks and joins "key
     * value" pairs with commas.
     */
    private fun logApiCall(metaData: Map<String, String>, fileSize: Long) {
        val endpoint = client.uploadCreationURL.toString()
        val sizeStr = fileSize.toString()
        val maskedMetadata = metaData.mapValues { (k, v) ->
            when (k) {
                KEY_AUTHORIZATION, KEY_SIGNATURE -> maskToken(v)
                else -> v
            }
        }
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
        val metadataString = maskedMetadata.entries.joinToString(",") { (k, v) -> "$k ${encode(v)}" }

        Logger.logDebug("TusUploadEnpointImpl | REQUEST --> POST $endpoint")
        Logger.logDebug("TusUploadEnpointImpl | HEADER Tus-Resumable: 1.0.0")
        Logger.logDebug("TusUploadEnpointImpl | HEADER Upload-Length: $sizeStr")
        Logger.logDebug("TusUploadEnpointImpl | HEADER Upload-Metadata: $metadataString (masked)")
        maskedMetadata.forEach { (k, v) ->
            Logger.logDebug("TusUploadEnpointImpl | HEADER $k: $v")
        }
    }

    /**
     * For example, "abcdefghijklmn" (14 characters) becomes "abcdef...klmn"; a token of 10
     * characters or fewer after trimming becomes "***", and a null or blank one becomes "<empty>".
     */
    private fun maskToken(token: String?): String {
        if (token.isNullOrBlank()) return "<empty>"
        val trimmed = token.trim()
        return if (trimmed.length <= 10) "***" else trimmed.substring(
            0,
            6
        ) + "..." + trimmed.substring(trimmed.length - 4)
    }
}
