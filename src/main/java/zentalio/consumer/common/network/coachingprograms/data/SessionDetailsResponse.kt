package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One session of a program, with the program it belongs to.
 */
@JsonClass(generateAdapter = true)
data class SessionDetailsResponse(
    @Json(name = "data") val data: SessionDetailsData,
)
