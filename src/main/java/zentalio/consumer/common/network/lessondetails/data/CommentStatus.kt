package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json

/**
 * Whether members may read and write comments on a lesson.
 */
enum class CommentStatus {
    @Json(name = "visible") VISIBLE,
    @Json(name = "locked") LOCKED,
    @Json(name = "hidden") HIDDEN,
    @Json(name = "unknown") UNKNOWN,
}
