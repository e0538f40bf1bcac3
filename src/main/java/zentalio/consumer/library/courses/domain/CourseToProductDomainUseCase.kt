/*
 * Maps a course from the server into the tab's model, keeping its fields and reading missing
 * progress as 0.
 */
package zentalio.consumer.library.courses.domain

import javax.inject.Inject
import zentalio.consumer.common.network.courses.CourseResponse

class CourseToProductDomainUseCase @Inject constructor() {
    operator fun invoke(course: CourseResponse): ProductDomain =
        ProductDomain(course.id, course.title, course.imageUrl, course.progressPercent ?: 0)
}
