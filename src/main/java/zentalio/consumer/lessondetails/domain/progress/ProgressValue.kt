package zentalio.consumer.lessondetails.domain.progress

/** A player's progress (0-1); not valid when no player had a known length. */
data class ProgressValue(val progress: Float = 0f, val isValid: Boolean = false)
