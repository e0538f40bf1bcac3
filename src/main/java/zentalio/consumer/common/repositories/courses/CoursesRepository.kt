/*
 * Fetches one page of a site's courses and always asks for 20 per page.
 */
package zentalio.consumer.common.repositories.courses

import javax.inject.Inject
import zentalio.consumer.common.network.courses.CoursesResponse
import zentalio.consumer.common.network.courses.CoursesService

class CoursesRepository @Inject constructor(
    private val coursesService: CoursesService,
) {
    /**
     * The page number is passed to the service unchanged.
     */
    suspend fun getCourses(siteId: Long, page: Int): CoursesResponse =
        coursesService.getCourses(siteId, page, PER_PAGE)

    private companion object {
        // Page size sent with every courses request.
        const val PER_PAGE = 20
    }
}
