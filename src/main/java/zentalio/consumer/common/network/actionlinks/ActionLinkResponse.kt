package zentalio.consumer.common.network.actionlinks


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single action link.
 */
@JsonClass(generateAdapter = true)
data class ActionLinkResponse(
    /** Identifier for this action link. */
    @Json(name = "id") val id: Long,
    /** The target URL of this link. */
    @Json(name = "url") val url: String,
    /** Display title of this link. */
    @Json(name = "title") val title: String,
    /** Icon type string. */
    @Json(name = "icon_type") val iconType: String,
    /** Display order of this action link in the list. */
    @Json(name = "row_order") val rowOrder: Int,
)
