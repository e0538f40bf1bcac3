package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json

/**
 * The kind of content a lesson holds; serverName is the value the server and analytics use.
 */
enum class PostType(val serverName: String) {
    @Json(name = "video") VIDEO("video"),
    @Json(name = "audio") AUDIO("audio"),
    @Json(name = "text") TEXT("text"),
    @Json(name = "quiz") QUIZ("quiz"),
    @Json(name = "assessment") ASSESSMENT("assessment"),
    @Json(name = "unknown") UNKNOWN("unknown"),
}
