package zentalio.consumer.library.podcasts.episodes.details.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.common.media.audio.domain.AudioSpeed
import zentalio.consumer.common.media.audio.formatTime
import zentalio.consumer.common.media.audio.pieces.AudioDomain
import zentalio.consumer.common.media.audio.pieces.AudioEvents
import zentalio.consumer.common.media.audio.pieces.AudioVisualizerPanel

/** The handlers of the disabled player's controls: none does anything (Unit as an object, for Java callers). */
fun onPlayClick(): Any = Unit

fun onRewindClick(): Any = Unit

fun onForwardClick(): Any = Unit

fun onSpeedClick(): Any = Unit

fun onSeekPositionChange(position: Float): Any = Unit

fun onTextSelected(text: String): Any = Unit

/** The player of an episode without audio: the usual panel at the start, its controls doing nothing. */
@Composable
fun DisabledAudioPlayer() {
    AudioVisualizerPanel(
        AudioDomain("", false, formatTime(0), formatTime(0), 0f, AudioSpeed.SPEED_1),
        AudioEvents(
            playOrPauseAudio = { onPlayClick() },
            forward10Seconds = { onForwardClick() },
            rewind10Seconds = { onRewindClick() },
            updateAudioSpeed = { onSpeedClick() },
            seekAudioProgress = { onSeekPositionChange(it) },
            audioVisualizerFrameCommandInvoker = { onTextSelected(it) },
        ),
    )
}
