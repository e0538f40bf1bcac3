package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachingProgramSessionDetail(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "position_in_package") val positionInPackage: Int,
    @Json(name = "total_in_package") val totalInPackage: Int,
    @Json(name = "completed_at") val completedAt: String?,
    @Json(name = "scheduled_at") val scheduledAt: String?,
    @Json(name = "coach_name") val coachName: String?,
    @Json(name = "agenda_count") val agendaCount: Int,
    @Json(name = "resources_count") val resourcesCount: Int,
    @Json(name = "watch_recording_url") val watchRecordingUrl: String?,
    @Json(name = "status") val status: CoachingProgramStatus,
    @Json(name = "schedule_preferences") val schedulePreferences: SchedulePreference?,
    @Json(name = "join_preferences") val joinPreferences: JoinPreference?,
)
