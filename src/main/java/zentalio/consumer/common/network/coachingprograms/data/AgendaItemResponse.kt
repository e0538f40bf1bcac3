package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One item on a session's agenda.
 */
@JsonClass(generateAdapter = true)
data class AgendaItemResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "completed") val completed: Boolean,
)
