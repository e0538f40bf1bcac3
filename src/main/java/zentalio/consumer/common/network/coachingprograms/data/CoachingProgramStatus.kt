package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json

/**
 * Where a coaching session stands.
 */
enum class CoachingProgramStatus {
    @Json(name = "not_scheduled") NOT_SCHEDULED,
    @Json(name = "scheduled") SCHEDULED,
    @Json(name = "scheduled_next_up") SCHEDULED_NEXT_UP,
    @Json(name = "completed") COMPLETED,
}
