package zentalio.consumer.common.network.uploader.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where and how to upload one file: the tus endpoint, the storage path and bucket, and the
 * signature that allows it.
 */
@JsonClass(generateAdapter = true)
data class UploaderMediaConfig(
    @Json(name = "tusd_url") val tusdUrl: String,
    @Json(name = "path") val path: String,
    @Json(name = "bucket") val bucket: String,
    @Json(name = "store_access") val storeAccess: MediaStoreAccess,
    @Json(name = "signature") val signature: String,
    @Json(name = "mime_type") val mimeType: String?,
    @Json(name = "extensions") val extensions: List<String>?,
)
