package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A coaching program the member is enrolled in.
 */
@JsonClass(generateAdapter = true)
data class CoachingProgram(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: CoachingProgramType,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "coach_name") val coachName: String?,
    @Json(name = "next_session") val nextSession: CoachingProgramSessionDetail?,
)
