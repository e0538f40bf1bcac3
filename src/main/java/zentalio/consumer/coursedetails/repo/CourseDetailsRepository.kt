/*
 * Loads a course's details by fetching the course and then its modules for the same site and
 * product, and pairs them in one response; the response types describe the course as the server
 * sends it.
 */
package zentalio.consumer.coursedetails.repo

import com.squareup.moshi.Json
import javax.inject.Inject
import zentalio.consumer.common.network.coursedetails.CourseDetailsService
import zentalio.consumer.common.network.moduledetails.ModuleDetailsService
import zentalio.consumer.moduledetails.repo.ModuleDetails

/** A course (product) as the server describes it. */
data class CourseResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "description") val description: String? = null,
)

/** A course and its modules, each with its lessons. */
data class CourseDetailsResponse(val course: CourseResponse, val modules: List<ModuleDetails>)

class CourseDetailsRepository @Inject constructor(
    private val courseDetailsService: CourseDetailsService,
    private val moduleDetailsService: ModuleDetailsService,
) {
    /**
     * The two requests run one after the other, course first. If either throws, the exception
     * reaches the caller and no partial response is built.
     */
    suspend fun getCourseDetails(siteId: Long, productId: Long) = CourseDetailsResponse(
        courseDetailsService.getCourse(siteId, productId),
        moduleDetailsService.getModules(siteId, productId),
    )
}
