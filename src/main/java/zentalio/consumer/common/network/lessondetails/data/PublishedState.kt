package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json

/**
 * Whether a lesson or category is open to the member, locked, or released later (dripped).
 */
enum class PublishedState {
    @Json(name = "published") PUBLISHED,
    @Json(name = "locked") LOCKED,
    @Json(name = "dripped") DRIPPED,
    @Json(name = "unknown") UNKNOWN,
}
