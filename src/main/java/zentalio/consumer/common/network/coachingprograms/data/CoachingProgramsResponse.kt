package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of the member's programs; next_page is null on the last page.
 */
@JsonClass(generateAdapter = true)
data class CoachingProgramsResponse(
    @Json(name = "data") val data: List<CoachingProgram>,
    @Json(name = "next_page") val nextPage: Int?,
    @Json(name = "prev_page") val prevPage: Int?,
    @Json(name = "total_count") val totalCount: Long,
)
