/*
 * Pairs a program's basic data with the details of one of its sessions;
 * SessionDetailsDataJsonAdapter reads both as required, non-null values.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionDetailsData(
    @Json(name = "coaching_program") val coachingProgram: CoachingProgramBasic,
    @Json(name = "coaching_program_session_details") val coachingProgramSessionDetail: CoachingProgramSessionDetail,
)
