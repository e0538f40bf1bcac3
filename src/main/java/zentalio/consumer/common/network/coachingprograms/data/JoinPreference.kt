package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How the member joins a booked session.
 */
@JsonClass(generateAdapter = true)
data class JoinPreference(
    @Json(name = "type") val type: ScheduleOrJoinPreferenceType,
    @Json(name = "url") val url: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "reschedule_url") val rescheduleUrl: String?,
    @Json(name = "cancel_url") val cancelUrl: String?,
)
