/*
 * Plays one audio uri at a time through a MediaPlayer that is rebuilt for every track and prepared
 * asynchronously. Once the player is prepared, the prepared listener applies any stored seek and
 * the speed, starts playback and launches a loop on the main scope that writes progress into
 * progressFlow every 500 ms. Commands that arrive before preparation are either stored (the seek
 * percent and speed) or dropped (the 10-second skips). The prepared flag gates every read of
 * position and duration, and releasePlayer clears it along with the player and the loop.
 */
package zentalio.consumer.common.media.audio.service

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.domain.AudioProgressResult

/** Owns the service's MediaPlayer: plays one uri at a time and publishes its progress and playing state. */
class AudioPlayerManager(private val context: Context) {
    /**
     * Null until play and again after release; replaced by a new instance on every play.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Main dispatcher, so the update loop reads the player on the same thread as the listeners;
     * SupervisorJob keeps one failed job from cancelling the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * At most one update loop runs: it is cancelled before a relaunch, on completion and in
     * releasePlayer.
     */
    var updatesJob: Job? = null

    private var currentUri: Uri? = null
    /**
     * True only between the prepared callback and the next releasePlayer.
     */
    private var prepared = false
    /**
     * A percent from seekToPercent that arrived before preparation; 0 means start from the
     * beginning.
     */
    private var pendingPercent = 0f
    /**
     * Kept across tracks and applied to each one when it is prepared.
     */
    private var speed = 1f
    /**
     * Holds whole seconds played, percent and whole seconds of duration, as publishProgress builds
     * them.
     */
    private val progressFlow = MutableStateFlow(AudioProgressResult(0, 0f, 0))
    private val playingStateFlow = MutableStateFlow(false)

    /** Progress of the current track, 0-100; 0 until it is prepared. */
    val progressPercent: Float
        get() {
            val player = mediaPlayer ?: return 0f
            if (!prepared || player.duration <= 0) return 0f
            // Example: position 30000 ms of 120000 ms gives 25f.
            return player.currentPosition * 100f / player.duration
        }

    fun getCurrentUri(): Uri? = currentUri

    fun getProgressFlow(): Flow<AudioProgressResult> = progressFlow

    fun getPlayingStateFlow(): Flow<Boolean> = playingStateFlow

    fun setPlayingState(isPlaying: Boolean) {
        playingStateFlow.value = isPlaying
    }

    /** Starts [uri] from the beginning, or from the position set by [seekToPercent] before it is prepared. */
    fun play(uri: Uri) {
        releasePlayer()
        currentUri = uri
        // Reset after releasePlayer, so a seek stored for the previous track is not applied to
        // this one.
        pendingPercent = 0f
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            setOnPreparedListener { player ->
                prepared = true
                // Example: duration 200000 ms with 25 pending seeks to 50000 ms; the stored
                // percent is not clamped here.
                if (pendingPercent > 0f) player.seekTo((player.duration * pendingPercent / 100f).toInt())
                // Needs prepared to be true already, so it comes after the flag is set.
                applySpeed()
                player.start()
                setPlayingState(true)
                updatesJob?.cancel()
                updatesJob = scope.launch { startUpdates() }
            }
            // Stops the loop and publishes the final position once.
            setOnCompletionListener {
                updatesJob?.cancel()
                updatesJob = null
                publishProgress()
                setPlayingState(false)
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            setOnErrorListener { _, what, extra ->
                Logger.logErrorReport("Audio playback failed for $uri: $what/$extra")
                setPlayingState(false)
                true
            }
            // An opening failure is only logged; the player stays unprepared, so later commands
            // are stored or ignored.
            try {
                setDataSource(context, uri)
                prepareAsync()
            } catch (e: Exception) {
                Logger.logErrorReport("Audio could not be opened: $uri", throwable = e)
            }
        }
    }

    /** Publishes the progress twice a second until cancelled. */
    suspend fun startUpdates() {
        // Ends when updatesJob is cancelled; the delay is the cancellation point.
        while (currentCoroutineContext().isActive) {
            publishProgress()
            delay(500)
        }
    }

    fun seekToPercent(percent: Float) {
        val player = mediaPlayer
        // Stored for the prepared listener, which applies it.
        if (player == null || !prepared) {
            pendingPercent = percent
            return
        }
        // Example: 150 is clamped to 100, so with a 60000 ms duration this seeks to 60000.
        player.seekTo((player.duration * percent.coerceIn(0f, 100f) / 100f).toInt())
        publishProgress()
    }

    fun seekBackward() = seekBy(-SKIP_MS)

    fun seekForward() = seekBy(SKIP_MS)

    fun setSpeed(newSpeed: Float) {
        speed = newSpeed
        applySpeed()
    }

    fun release() {
        releasePlayer()
        currentUri = null
        setPlayingState(false)
    }

    private fun seekBy(deltaMs: Int) {
        val player = mediaPlayer ?: return
        // Unlike a percent seek, a skip before preparation is dropped, not deferred.
        if (!prepared) return
        // Example: at 5000 ms a backward skip gives -5000, which is clamped to 0.
        player.seekTo((player.currentPosition + deltaMs).coerceIn(0, player.duration))
        publishProgress()
    }

    private fun applySpeed() {
        val player = mediaPlayer ?: return
        if (!prepared) return
        try {
            val wasPlaying = player.isPlaying
            player.playbackParams = player.playbackParams.setSpeed(speed)
            // Setting a speed starts a paused player, so a paused one is paused again.
            if (!wasPlaying) player.pause()
        } catch (e: Exception) {
            // The previous params stay in effect, but speed keeps the new value, so it is tried
            // again on the next prepare.
            Logger.logWarn("Playback speed $speed not supported: ${e.message}")
        }
    }

    private fun publishProgress() {
        val player = mediaPlayer ?: return
        // Before preparation the flow keeps its last value.
        if (!prepared) return
        progressFlow.value = AudioProgressResult(
            player.currentPosition / 1000,
            progressPercent,
            player.duration / 1000,
        )
    }

    private fun releasePlayer() {
        // The loop is cancelled and prepared is cleared before release, so no later publish reads
        // the released player.
        updatesJob?.cancel()
        updatesJob = null
        prepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private const val SKIP_MS = 10_000
    }
}
