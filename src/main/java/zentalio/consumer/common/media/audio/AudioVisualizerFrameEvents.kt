package zentalio.consumer.common.media.audio

/** Messages the audio panel sends to its host, such as a playback error to show. */
data class AudioVisualizerFrameEvents(val onMessage: (String) -> Unit = {}) {
    operator fun invoke(message: String) = onMessage(message)
}
