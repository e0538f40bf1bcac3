/*
 * Moshi response wrapper whose data field holds the uploader's media configuration.
 */
package zentalio.consumer.common.network.uploader.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploaderMediaConfigResponse(
    @Json(name = "data") val data: UploaderMediaConfig,
)
