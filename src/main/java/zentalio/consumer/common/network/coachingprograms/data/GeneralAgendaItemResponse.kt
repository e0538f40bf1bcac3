/*
 * Holds one agenda item read from the JSON object's data key.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralAgendaItemResponse(
    @Json(name = "data") val data: AgendaItemResponse,
)
