package zentalio.consumer.common.network.community

import com.google.gson.annotations.SerializedName

/**
 * Where the community opens, and the token that signs the member in there.
 */
data class CommunityAccessTokenResponse(
    @SerializedName("access_url") val accessUrl: String?,
    @SerializedName("zentalio_access_token") val zentalioAccessToken: String?,
)
