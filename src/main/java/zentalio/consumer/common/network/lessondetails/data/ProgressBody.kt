package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.JsonClass

/**
 * How far the member got in a lesson, 0 to 100.
 */
@JsonClass(generateAdapter = true)
data class ProgressBody(
    val progress_percent: Int,
)
