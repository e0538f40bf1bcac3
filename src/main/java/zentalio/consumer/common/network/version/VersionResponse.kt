package zentalio.consumer.common.network.version

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The lowest app version each platform may run; data is null when the server sets none.
 */
@JsonClass(generateAdapter = true)
data class VersionResponse(
    @Json(name = "data") val data: Versions?,
) {
    @JsonClass(generateAdapter = true)
    data class Versions(
        @Json(name = "android") val android: String?,
    )
}
