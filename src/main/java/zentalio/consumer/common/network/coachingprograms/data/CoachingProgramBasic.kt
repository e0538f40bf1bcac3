package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The program a session belongs to.
 */
@JsonClass(generateAdapter = true)
data class CoachingProgramBasic(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: CoachingProgramType,
)
