/*
 * The envelope holding the feature flag configuration under the JSON key data.
 */
package zentalio.consumer.common.network.startup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlagsResponse(
    @Json(name = "data") val data: FeatureFlagConfig,
)
