package zentalio.consumer.coursedetails.progress

/** Progress flags held by lesson id, for previews. */
class ProgressFlagsTest {
    val flagsByLessonId = mutableMapOf<Long, ProgressFlags>()

    fun setFlags(lessonId: Long, flags: ProgressFlags) {
        flagsByLessonId[lessonId] = flags
    }
}
