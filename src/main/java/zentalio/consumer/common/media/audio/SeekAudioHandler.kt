package zentalio.consumer.common.media.audio

import zentalio.consumer.common.media.audio.service.AudioServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Seeks the audio to the given position asynchronously within a coroutine scope when the function
 * is called with a float argument.
 */
class SeekAudioHandler(
    private val coroutineScope: CoroutineScope,
    private val audioServiceManager: AudioServiceManager,
) : (Float) -> Unit {
    /**
     * Returns at once; each seek runs in its own coroutine, so several quick seeks can be in
     * flight together.
     */
    override fun invoke(seekPosition: Float) {
        coroutineScope.launch { audioServiceManager.seekTo(seekPosition) }
    }
}
