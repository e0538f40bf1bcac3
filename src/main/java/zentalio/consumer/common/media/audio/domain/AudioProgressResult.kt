package zentalio.consumer.common.media.audio.domain

/** Playback position and length in seconds, and the progress between them (0-100). */
data class AudioProgressResult(
    val currentDuration: Int,
    val progress: Float,
    val totalDuration: Int,
)
