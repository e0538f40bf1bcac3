package zentalio.consumer.library.courses.domain

import javax.inject.Inject
import zentalio.consumer.common.network.courses.CoursesResponse

class CoursesDomainUseCase @Inject constructor() {
    /** Without a total from the server, the page itself is taken as everything. */
    operator fun invoke(response: CoursesResponse): CoursesDomain =
        CoursesDomain(response.data, response.totalCount ?: response.data.size.toLong())
}
