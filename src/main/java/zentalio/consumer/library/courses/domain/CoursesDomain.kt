package zentalio.consumer.library.courses.domain

import zentalio.consumer.common.network.courses.CourseResponse

/**
 * The courses loaded so far and how many the member has in all.
 */
data class CoursesDomain(
    val courses: List<CourseResponse>,
    val totalCount: Long,
)
