/*
 * Renders an audio player by preparing the given audio and collecting progress and play state from
 * AudioServiceManager as Compose state. These values go into an AudioDomain that
 * AudioVisualizerPanel draws. User actions go to the manager through remembered callback objects,
 * and each of them launches a coroutine in the composition's scope, so the panel never suspends.
 */
package zentalio.consumer.common.media.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import java.util.concurrent.TimeUnit
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.consumer.common.media.audio.domain.AudioProgressResult
import zentalio.consumer.common.media.audio.domain.AudioSpeed
import zentalio.consumer.common.media.audio.pieces.AudioDomain
import zentalio.consumer.common.media.audio.pieces.AudioEvents
import zentalio.consumer.common.media.audio.pieces.AudioVisualizerPanel
import zentalio.consumer.common.media.audio.service.AudioServiceManager

@Composable
fun AudioVisualizerFrame(
    audioInfo: AudioInfo,
    modifier: Modifier = Modifier,
    audioServiceManager: AudioServiceManager,
    audioVisualizerFrameEvents: AudioVisualizerFrameEvents,
) {
    // Playback speed is held here and starts at SPEED_1. The same MutableState goes to
    // AudioStateLauncher, and the panel reads its value, so any write to it recomposes this frame.
    val playbackState = remember { mutableStateOf(AudioSpeed.SPEED_1) }
    val coroutineScope = rememberCoroutineScope()

    // Until the flows emit, progress is all zeros, shown as 00:00 of 00:00, and the player counts
    // as not playing.
    val audioProgressData by audioServiceManager.audioProgressResult.collectAsState(initial = AudioProgressResult(0, 0f, 0))
    val playbackStateResult by audioServiceManager.audioStateFlow.collectAsState(initial = false)

    // Keyed only on the audio URL: a new URL cancels and restarts preparation, but other changes
    // to audioInfo do not prepare again.
    LaunchedEffect(key1 = audioInfo.audio) {
        audioServiceManager.prepareAudio(audioInfo)
    }

    // Remembered on scope and manager so the panel gets the same instance across recompositions.
    // The codes 0, 1 and 2 pick play/pause, forward and rewind, with 2 taken by
    // AudioActionLauncher's else branch.
    val playOrPauseAudio = remember(key1 = coroutineScope, key2 = audioServiceManager) {
        AudioActionLauncher(coroutineScope, audioServiceManager, 0)
    }

    val forward10Seconds = remember(key1 = coroutineScope, key2 = audioServiceManager) {
        AudioActionLauncher(coroutineScope, audioServiceManager, 1)
    }

    val rewind10Seconds = remember(key1 = coroutineScope, key2 = audioServiceManager) {
        AudioActionLauncher(coroutineScope, audioServiceManager, 2)
    }

    val seekAudioProgress = remember(key1 = coroutineScope, key2 = audioServiceManager) {
        SeekAudioHandler(coroutineScope, audioServiceManager)
    }

    val updateAudioSpeed = remember(key1 = coroutineScope, key2 = audioServiceManager) {
        AudioStateLauncher(coroutineScope, audioServiceManager, playbackState)
    }

    val audioVisualizerFrameCommandInvoker = remember(key1 = audioVisualizerFrameEvents) {
        audioVisualizerFrameEvents::invoke
    }

    val audioDomain = AudioDomain(
        audioUrl = audioInfo.audio,
        isPlaying = playbackStateResult,
        formattedCurrentAudioDuration = formatTime(audioProgressData.currentDuration),
        formattedTotalAudioDuration = formatTime(audioProgressData.totalDuration),
        progress = audioProgressData.progress,
        playbackState = playbackState.value,
    )

    Box(modifier = modifier) {
        AudioVisualizerPanel(
            audioDomain = audioDomain,
            audioEvents = AudioEvents(
                playOrPauseAudio = playOrPauseAudio,
                forward10Seconds = forward10Seconds,
                rewind10Seconds = rewind10Seconds,
                updateAudioSpeed = updateAudioSpeed,
                seekAudioProgress = seekAudioProgress,
                audioVisualizerFrameCommandInvoker = audioVisualizerFrameCommandInvoker,
            ),
        )
    }
}

/**
 * Minutes are whole minutes and seconds the remainder, so 125 gives "02:05". Minutes are not
 * capped at 59, so 3725 gives "62:05".
 */
fun formatTime(timeInSeconds: Int): String {
    return String.format(
        "%02d:%02d",
        TimeUnit.SECONDS.toMinutes(timeInSeconds.toLong()),
        timeInSeconds % 60,
    )
}
