package zentalio.consumer.coursedetails.progress

/** Whether a course shows lesson completion marks and progress. */
data class ProgressFlags(
    val lessonFlags: Boolean = true,
    val showProgress: Boolean = true,
)
