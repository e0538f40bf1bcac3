package zentalio.consumer.library.podcasts.episodes.details.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.common.media.audio.domain.AudioSpeed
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

/**
 * The player of an episode without audio: the usual panel at its start with the two times given (position
 * and length), its controls doing nothing.
 */
@Composable
fun DisabledAudioPlayer(currentTime: String, totalTime: String) {
    AudioVisualizerPanel(
        AudioDomain("", false, currentTime, totalTime, 0f, AudioSpeed.SPEED_1),
        AudioEvents(
            playOrPauseAudio = { EpisodeDetailsNoArgRouter(0).invoke() },
            forward10Seconds = { EpisodeDetailsNoArgRouter(2).invoke() },
            rewind10Seconds = { EpisodeDetailsNoArgRouter(1).invoke() },
            updateAudioSpeed = { EpisodeDetailsNoArgRouter(3).invoke() },
            seekAudioProgress = { EpisodeDetailsOneArgRouter(1).invoke(it) },
            audioVisualizerFrameCommandInvoker = { EpisodeDetailsOneArgRouter(2).invoke(it) },
        ),
    )
}
