package zentalio.consumer.coursedetails.progress

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.coursedetails.domain.CourseDetailsDomain

/** The progress flags of each course whose details were loaded; a course not loaded yet shows both. */
@Singleton
class ProgressFlagsLocalDataSource @Inject constructor() {
    private val flagsByCourse = mutableMapOf<Long, ProgressFlags>()

    fun setProgressFlags(course: CourseDetailsDomain) {
        flagsByCourse[course.id] = course.progressFlags
    }

    fun getProgressFlags(courseId: Long?): ProgressFlags = courseId?.let { flagsByCourse[it] } ?: ProgressFlags()
}
