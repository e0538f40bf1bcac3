package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain

/** The lesson played last in each course, kept while the app runs. */
@Singleton
class LastPlayedLessonTracker @Inject constructor() {
    private val lastByCourse = mutableMapOf<Long, LastPlayedLessonDomain>()

    fun track(courseId: Long, lesson: LastPlayedLessonDomain) {
        lastByCourse[courseId] = lesson
    }

    fun lastPlayedLessonFor(courseId: Long): LastPlayedLessonDomain? = lastByCourse[courseId]
}
