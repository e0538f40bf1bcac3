package zentalio.consumer.common.media.audio.pieces

import zentalio.consumer.common.media.audio.domain.AudioSpeed

/** What the audio panel shows: play state, the two times, progress (0-100) and the speed. */
data class AudioDomain(
    val audioUrl: String,
    val isPlaying: Boolean,
    val formattedCurrentAudioDuration: String,
    val formattedTotalAudioDuration: String,
    val progress: Float,
    val playbackState: AudioSpeed,
)
