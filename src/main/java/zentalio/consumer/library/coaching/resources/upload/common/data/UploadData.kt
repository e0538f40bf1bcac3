package zentalio.consumer.library.coaching.resources.upload.common.data

import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.viewable.data.ViewableTusFileResponse

/**
 * A file to upload for an item (a site for community media). bucketId, when given, is the
 * resource the upload policy is asked for; overridePolicyTypeKey picks the policy.
 */
data class UploadParams(
    val uri: UriWrapper,
    val itemId: Long,
    val coachingSession: CoachingSession,
    val bucketId: String? = null,
    val overridePolicyTypeKey: String? = null
) {
    val siteId: Long get() = itemId
    val overridePolicyResourceId: String? get() = bucketId
}

data class UploadProgress(val totalBytesUploaded: Long, val totalBytesToUpload: Long)

/** A finished upload and where it is stored. */
data class UploadFileSuccess(val params: UploadParams, val metadata: ViewableTusFileResponse) {
    val key: String? get() = metadata.key
}

/** Failures of the app's own upload endpoints. */
sealed class EndpointErrorZentalio {
    data class GetMediaConfigValuesError(val throwable: Throwable) : EndpointErrorZentalio()
    data class OtherError(val errorMsg: String) : EndpointErrorZentalio()
}
