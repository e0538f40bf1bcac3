/*
 * Runs a community media upload as a chain of steps and reports every outcome only through
 * Listener callbacks, never by return value. Each step catches or inspects its own failure,
 * notifies listeners via coroutineJob.launch, and returns null so uploadCommunityFile stops there
 * without reporting twice. Upload progress travels on a separate path: the TUS endpoint calls
 * onUploadProgress on this object, which forwards byte counts to the same listeners.
 */
package zentalio.consumer.nativecommunity.composer.upload

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import zentalio.consumer.common.job.CoroutineJob
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.uploader.data.PolicyType
import zentalio.consumer.common.network.uploader.data.UploaderMediaConfig
import zentalio.consumer.common.network.uploader.data.UploaderMediaConfigResponse
import zentalio.consumer.common.observable.BaseObservableImpl
import zentalio.consumer.common.resource.file.UriStat
import zentalio.consumer.library.coaching.repo.UploaderMediaRepository
import zentalio.consumer.library.coaching.resources.upload.common.data.EndpointErrorZentalio
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadFileSuccess
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadParams
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadProgress
import zentalio.consumer.library.coaching.resources.upload.common.extensions.UploadExtensionsUseCase
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.TusUpload
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusStoreAccess
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadParams
import zentalio.consumer.library.coaching.resources.upload.tus.data.TusUploadSuccessData
import zentalio.consumer.library.coaching.resources.upload.viewable.ViewableTusRemoteDataSource
import zentalio.consumer.library.coaching.resources.upload.viewable.data.ViewableTusFileResponse

import timber.log.Timber

/**
 * Handles preparation and execution of media uploads for the community composer.
 *
 * Flow:
 * 1. getMediaConfigParams -> Get upload URL and signature from Zentalio API
 * 2. uploadTus -> Upload file to Viewable TUS storage
 * 3. acquireMetadata -> Fetch the viewable metadata of the uploaded file
 */
@ViewModelScoped
class CommunityUploadFlow @Inject constructor(
    private val coroutineJob: CoroutineJob,
    private val uploaderMediaRepo: UploaderMediaRepository,
    private val uploadEndpoint: TusUpload,
    private val viewableEndpoint: ViewableTusRemoteDataSource,
    private val uploadExtensionsUseCase: UploadExtensionsUseCase,
    private val uriStat: UriStat
) : BaseObservableImpl<CommunityUploadFlow.Listener>(), TusUpload.Listener {

    /**
     * Registering at construction means progress from any upload the endpoint runs reaches this
     * object's listeners, even before upload is called.
     */
    init {
        uploadEndpoint.registerListener(this)
    }

    /**
     * Every callback is delivered inside coroutineJob.launch, not directly from the step that
     * produced it.
     */
    interface Listener {
        fun onUploadZentalioError(error: EndpointErrorZentalio)
        fun onUploadTusError(error: EndpointErrorTus)
        fun onUploadVideoProgress(uploadProgress: UploadProgress)
        fun onUploadFileSuccess(uploadFileSuccess: UploadFileSuccess)
    }

    /**
     * The uri argument is not used, so listeners cannot tell uploads apart; 512 of 2048 bytes
     * arrives as UploadProgress(512, 2048).
     */
    override fun onUploadProgress(uri: UriWrapper, uploadedBytes: Long, totalBytes: Long) {
        coroutineJob.launch {
            listeners.forEach {
                it.onUploadVideoProgress(UploadProgress(uploadedBytes, totalBytes))
            }
        }
    }

    fun upload(uploadParams: UploadParams) {
        // Returns as soon as the work is handed to launchSerial; callers learn the result only
        // through Listener callbacks.
        coroutineJob.launchSerial { uploadCommunityFile(uploadParams) }
    }

    private suspend fun uploadCommunityFile(params: UploadParams) {
        // Errors are already reported to the listeners by the steps below
        val response = getMediaConfigParams(params) ?: return
        // When the config carries no extensions list, updateValidExtensions is not called and the
        // previously stored extensions stay in effect.
        response.data.extensions?.let { uploadExtensionsUseCase.updateValidExtensions(it) }
        val data = uploadTus(params, response.data) ?: return
        val metadata = acquireMetadata(data) ?: return
        Logger.logDebug("uploadCommunityFile() -> viewableData acquired, skipping coaching endpoint")
        // A null key is only logged; success is still reported with the same metadata.
        if (metadata.key == null) {
            Timber.e("uploadCommunityFile() -> did not expect a null key!")
        }
        coroutineJob.launch {
            listeners.forEach {
                it.onUploadFileSuccess(UploadFileSuccess(params, metadata))
            }
        }
    }

    private suspend fun getMediaConfigParams(params: UploadParams): UploaderMediaConfigResponse? =
        try {
            // Without an override, the site id becomes the resource id, so siteId 42 yields "42".
            val resourceId = params.overridePolicyResourceId ?: params.siteId.toString()
            // An override key that matches no PolicyType falls back to COMMUNITY_RESOURCE_IMAGE,
            // the same as having no override.
            val policyType = params.overridePolicyTypeKey?.let { key ->
                PolicyType.values().firstOrNull { it.key == key } ?: PolicyType.COMMUNITY_RESOURCE_IMAGE
            } ?: PolicyType.COMMUNITY_RESOURCE_IMAGE
            uploaderMediaRepo.getUploaderMediaConfig(params.siteId, resourceId, policyType)
        } catch (e: Throwable) {
            val error = EndpointErrorZentalio.GetMediaConfigValuesError(e)
            coroutineJob.launch {
                listeners.forEach { it.onUploadZentalioError(error) }
            }
            null
        }

    private suspend fun uploadTus(params: UploadParams, config: UploaderMediaConfig): TusUploadSuccessData? {
        val uri = params.uri
        // The config's mime type takes precedence; the type read from the URI is used only when
        // the config has none.
        val mimeType = config.mimeType ?: uriStat.getMimeType(uri)
        val response = uploadEndpoint.upload(
            TusUploadParams(
                uri,
                config.tusdUrl,
                config.path,
                config.bucket,
                TusStoreAccess.from(config.storeAccess),
                config.signature,
                mimeType
            )
        )
        // With no error, the endpoint's data is returned unchanged and no listener is notified
        // here.
        val error = response.error ?: return response.data

        // An expired token gets one retry with freshly fetched config. If that refetch fails,
        // getMediaConfigParams has already sent a Zentalio error, and control falls through to also
        // report the original TUS error below.
        if (error is EndpointErrorTus.PossibleExpiredToken) {
            Logger.logWarn("uploadTus(): First attempt failed with PossibleExpiredToken; refetching config and retrying once", null, false)
            val retryConfig = getMediaConfigParams(params)?.data
            if (retryConfig != null) {
                val retryMimeType = retryConfig.mimeType ?: uriStat.getMimeType(params.uri)
                val retryResponse = uploadEndpoint.upload(
                    TusUploadParams(
                        params.uri,
                        retryConfig.tusdUrl,
                        retryConfig.path,
                        retryConfig.bucket,
                        TusStoreAccess.from(retryConfig.storeAccess),
                        retryConfig.signature,
                        retryMimeType
                    )
                )
                // A failed retry is reported, and retryResponse.data is returned without checking
                // that error, so the caller continues only if that data is non-null.
                retryResponse.error?.let { retryErr ->
                    coroutineJob.launch {
                        listeners.forEach { it.onUploadTusError(retryErr) }
                    }
                }
                return retryResponse.data
            }
        }

        // Reached for every error other than PossibleExpiredToken, and for an expired token whose
        // config refetch failed; the first response's data is still returned.
        coroutineJob.launch {
            listeners.forEach { it.onUploadTusError(error) }
        }
        return response.data
    }

    /**
     * Not a suspend function, so getMetadata runs directly on the calling coroutine. Only
     * TusFileException is caught and turned into OtherError carrying its msg; any other exception
     * escapes through uploadCommunityFile and no listener is told.
     */
    private fun acquireMetadata(data: TusUploadSuccessData): ViewableTusFileResponse? =
        try {
            viewableEndpoint.getMetadata(data.referenceUri.url, data.signature)
        } catch (e: ViewableTusRemoteDataSource.TusFileException) {
            coroutineJob.launch {
                listeners.forEach { it.onUploadTusError(EndpointErrorTus.OtherError(e.msg)) }
            }
            null
        }
}
