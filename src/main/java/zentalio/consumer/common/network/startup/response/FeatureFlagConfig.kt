package zentalio.consumer.common.network.startup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Feature flag values read from the startup response (data.{flag_name}).
 */
@JsonClass(generateAdapter = true)
data class FeatureFlagConfig(
    @Json(name = "mobile_branded_app_enable_app_builder_v2_app_offer_actions")
    val mobileBrandedAppEnableAppBuilderV2AppOfferActions: Boolean?,
    @Json(name = "community_web_next_enabled")
    val communityWebNextEnabled: Boolean?,
    @Json(name = "native_communities_enabled")
    val nativeCommunitiesEnabled: Boolean?
)
