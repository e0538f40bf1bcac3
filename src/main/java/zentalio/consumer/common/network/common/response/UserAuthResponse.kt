package zentalio.consumer.common.network.common.response

import com.google.gson.annotations.SerializedName

/**
 * The member signed in by a password or an emailed link, as the legacy client reads it.
 */
data class UserAuthResponse(
    @SerializedName("email") val email: String?,
    @SerializedName("bearerToken") val bearerToken: String?,
    @SerializedName("was_created_in_bma") val wasCreatedInBma: Boolean?,
    @SerializedName("is_curated_app") val isCuratedApp: Boolean?,
)
