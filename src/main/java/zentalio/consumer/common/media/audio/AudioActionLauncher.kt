package zentalio.consumer.common.media.audio

import zentalio.consumer.common.media.audio.service.AudioServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches an audio action on the [AudioServiceManager] within the given coroutine scope.
 *
 * [action] selects what runs: 0 plays or pauses, 1 skips forward, any other value rewinds.
 */
class AudioActionLauncher(
    private val coroutineScope: CoroutineScope,
    private val audioServiceManager: AudioServiceManager,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Codes other than 0 and 1 all rewind. Each call launches its own coroutine and returns
        // without waiting for it.
        when (action) {
            0 -> coroutineScope.launch { audioServiceManager.playOrPause() }
            1 -> coroutineScope.launch { audioServiceManager.forward10Seconds() }
            else -> coroutineScope.launch { audioServiceManager.rewind10Seconds() }
        }
    }
}
