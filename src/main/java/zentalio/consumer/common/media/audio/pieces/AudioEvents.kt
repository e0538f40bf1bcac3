package zentalio.consumer.common.media.audio.pieces

/** The audio panel's controls. */
data class AudioEvents(
    val playOrPauseAudio: () -> Unit,
    val forward10Seconds: () -> Unit,
    val rewind10Seconds: () -> Unit,
    val updateAudioSpeed: () -> Unit,
    val seekAudioProgress: (Float) -> Unit,
    val audioVisualizerFrameCommandInvoker: (String) -> Unit,
)
