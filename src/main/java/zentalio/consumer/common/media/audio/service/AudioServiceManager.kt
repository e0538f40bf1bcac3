/*
 * Binds to AudioService and, once it connects, starts two collectors that copy the service's
 * progress and playing state into local state flows, which are exposed under several names. Every
 * command goes through onService, which drops it while no service is connected and otherwise runs
 * it on the main thread. The collector jobs are listed in jobs under its own lock and cancelled
 * together on disconnect. playOrPause plays the prepared audio only when it differs from the one
 * last handed to the service; otherwise it toggles playback.
 */
package zentalio.consumer.common.media.audio.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.consumer.common.media.audio.domain.AudioProgressResult
import zentalio.consumer.common.media.audio.domain.AudioSpeed

/**
 * Client side of [AudioService]: binds to it, mirrors its progress and playing state, and forwards the
 * audio panel's commands. The service is started the first time the prepared audio is played.
 */
@Singleton
class AudioServiceManager @Inject constructor(dispatcher: CoroutineDispatcher) {
    /**
     * The scope for pause's fire-and-forget command and for the mirroring collectors.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * The application context, so this singleton holds no activity.
     */
    private var context: Context? = null
    private var service: AudioService? = null
    private var preparedInfo: AudioInfo? = null
    /**
     * Compared with preparedInfo to decide between starting a new track and toggling the current
     * one.
     */
    private var playingInfo: AudioInfo? = null

    /**
     * Read and written only inside synchronized(jobs).
     */
    @JvmField
    val jobs = mutableListOf<Job>()
    var isBound = false

    private val progress = MutableStateFlow(AudioProgressResult(0, 0f, 0))
    private val playing = MutableStateFlow(false)
    val audioProgressResult: Flow<AudioProgressResult> = progress
    val audioStateFlow: Flow<Boolean> = playing
    /**
     * The same flow as audioStateFlow.
     */
    val isPlayingFlow: Flow<Boolean> = playing
    val progressFlow: Flow<Float> = progress.map { it.progress }

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of another type is ignored, and service stays null.
            val connected = (binder as? AudioService.AudioServiceBinder)?.service ?: return
            service = connected
            mirror { connected.progressState.collect { progress.value = it } }
            mirror { connected.playingState.collect { playing.value = it } }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            // Copies the list under the lock, so cancelling runs outside it.
            synchronized(jobs) { jobs.toList() }.forEach { it.cancel() }
        }
    }

    fun bind(context: Context) {
        this.context = context.applicationContext
        isBound = context.bindService(Intent(context, AudioService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /** Remembers the audio the panel shows; nothing plays until [playOrPause]. */
    fun prepareAudio(info: AudioInfo) {
        preparedInfo = info
    }

    suspend fun playOrPause() = onService { service ->
        val info = preparedInfo
        // Example: prepare A, then playOrPause plays A; a second call toggles; prepare B, then the
        // next call plays B.
        if (info != null && info != playingInfo) {
            // The service is started as well as bound before playing.
            context?.let { it.startService(Intent(it, AudioService::class.java)) }
            playingInfo = info
            service.playAudio(info)
        } else {
            service.pauseOrPlay()
        }
    }

    /**
     * The notification is refreshed after each skip, but not after seekTo.
     */
    suspend fun forward10Seconds() = onService { it.playerManager.seekForward(); it.updateNotification() }

    suspend fun rewind10Seconds() = onService { it.playerManager.seekBackward(); it.updateNotification() }

    suspend fun seekTo(percent: Float) = onService { it.playerManager.seekToPercent(percent) }

    /** Moves the panel's speed to the next one and applies it to the player. */
    suspend fun updateAudioSpeed(speedState: MutableState<AudioSpeed>) = onService {
        // Runs only when a service is connected, so the panel's speed does not advance while there
        // is none.
        speedState.value = speedState.value.next()
        it.playerManager.setSpeed(speedState.value.speed)
    }

    fun pause() {
        // Checked first because pauseOrPlay toggles and would otherwise start a paused track.
        scope.launch { onService { if (it.playingState.value) it.pauseOrPlay() } }
    }

    private suspend fun onService(action: (AudioService) -> Unit) {
        val current = service ?: return
        // The service's player is driven on the main thread, like its update loop.
        withContext(Dispatchers.Main) { action(current) }
    }

    private fun mirror(block: suspend () -> Unit) {
        val job = scope.launch { block() }
        synchronized(jobs) { jobs.add(job) }
        // The remover gets the completion cause, whether the job finished or was cancelled.
        job.invokeOnCompletion { AudioServiceJobRemover(this, job).invoke(it) }
    }
}
