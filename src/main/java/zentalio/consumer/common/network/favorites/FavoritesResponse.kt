package zentalio.consumer.common.network.favorites

import com.squareup.moshi.Json
import zentalio.consumer.common.network.common.response.PostLight

/** The member's favorite lessons of one product. */
data class FavoritesResponse(
    @Json(name = "data") val data: List<PostLight>,
)

/** The lesson whose favorite mark was set or cleared. */
data class FavoriteResponse(
    @Json(name = "data") val data: PostLight,
)
