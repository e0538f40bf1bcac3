package zentalio.consumer.common.media.audio

import androidx.compose.runtime.MutableState
import zentalio.consumer.common.media.audio.domain.AudioSpeed
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asynchronously updates the audio playback speed.
 *
 * Wrapper class that simplifies launching asynchronous audio speed updates.
 */
class AudioStateLauncher(
    private val coroutineScope: CoroutineScope,
    private val audioServiceManager: AudioServiceManager,
    private val playbackState: MutableState<AudioSpeed>,
) : () -> Unit {
    /**
     * Passes the MutableState itself rather than its value, so the service can read the current
     * speed and write a new one.
     */
    override fun invoke() {
        coroutineScope.launch { audioServiceManager.updateAudioSpeed(playbackState) }
    }
}
