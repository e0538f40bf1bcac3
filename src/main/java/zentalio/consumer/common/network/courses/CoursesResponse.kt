/*
 * Models of the paged courses list. Neither carries JsonClass, so Moshi needs a reflective Kotlin
 * adapter, such as the KotlinJsonAdapterFactory in ProvideMoshi, to read them.
 */
package zentalio.consumer.common.network.courses

import com.squareup.moshi.Json

/**
 * One page of the member's courses; total_count counts all pages.
 */
data class CoursesResponse(
    @Json(name = "data") val data: List<CourseResponse>,
    @Json(name = "total_count") val totalCount: Long?,
)

/**
 * The nullable counts and progress become null when the server leaves them out.
 */
data class CourseResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "progress_percent") val progressPercent: Int?,
    @Json(name = "lessons_count") val lessonsCount: Int?,
    @Json(name = "completed_lessons_count") val completedLessonsCount: Int?,
)
