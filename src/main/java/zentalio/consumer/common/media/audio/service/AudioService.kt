/*
 * Runs audio playback as a bound foreground service. Clients bind through AudioServiceBinder, call
 * playAudio to start the foreground notification and hand the item to AudioPlayerManager, then
 * observe progressState and playingState, which are fed from the manager's flows. Play, pause and
 * seek arrive three ways: pauseOrPlay from bound clients, MediaSessionCompat callbacks from system
 * controls, and notification intents in onStartCommand. Each way starts or cancels the manager's
 * updatesJob, sets its playing state and refreshes the notification. onCreate must run before
 * anything touches mediaSession, because it is lateinit.
 */
package zentalio.consumer.common.media.audio.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.consumer.common.media.audio.domain.AudioProgressResult
import zentalio.consumer.common.media.audio.service.AudioNotification.Action
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected background audio service using MediaPlayer and
 * state-flows for communication with the audio feature.
 *
 * Uses MediaSessionCompat for system media controls
 * and a foreground notification for user controls.
 */
@AndroidEntryPoint
class AudioService : Hilt_AudioService() {
    // region Lifecycle
    @Inject
    lateinit var playbackOptionsUseCase: PlaybackOptionsPersistenceUseCase

    /**
     * The manager is built on first access, with this service passed to it, rather than when the
     * service object is constructed.
     */
    private val playerManagerLazy = lazy { AudioPlayerManager(this) }
    internal val playerManager: AudioPlayerManager by playerManagerLazy
    /**
     * SupervisorJob keeps one failing child, such as a collector, from cancelling its siblings.
     * The scope is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * These job handles are kept so that each relaunch can cancel the previous job instead of
     * stacking another one.
     */
    private var observeProgressJob: Job? = null
    private var observeStateJob: Job? = null
    private var pauseOrPlayJob: Job? = null
    /**
     * Holds the last item given to playAudio. It stays null until that first call, so
     * updateNotification does nothing before then and pauseOrPlay cannot restart.
     */
    private var audioInfo: AudioInfo? = null
    private val audioNotification = AudioNotification(this)
    private lateinit var mediaSession: MediaSessionCompat

    companion object {
        /**
         * Publishes PLAYING or PAUSED with the player position in milliseconds (0 when there is no
         * player), speed 1 and an elapsedRealtime timestamp, so controllers can extrapolate the
         * position. It reads mediaSession, so it is only valid after onCreate.
         */
        fun updatePlaybackState(
            service: AudioService,
            isPlaying: Boolean,
        ) {
            val state =
                if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            service.mediaSession.setPlaybackState(
                PlaybackStateCompat
                    .Builder()
                    .setState(
                        state,
                        (service.playerManager.mediaPlayer?.currentPosition?.toLong() ?: 0L),
                        1f,
                        android.os.SystemClock
                            .elapsedRealtime(),
                    ).build(),
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Initialize MediaSessionCompat
        mediaSession = MediaSessionCompat(this, "AudioService")
        // These callbacks handle system media controls, and they mirror the notification and
        // pauseOrPlay paths.
        mediaSession.setCallback(
            object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    // Playback starts only when a player exists. Any running updatesJob is
                    // cancelled before a new one is launched, so two update loops never run at
                    // once.
                    playerManager.mediaPlayer?.let { player ->
                        player.start()
                        playerManager.updatesJob?.cancel()
                        playerManager.updatesJob =
                            playerManager.scope.launch {
                                playerManager.startUpdates()
                            }
                        playerManager.setPlayingState(true)
                    }
                    // The notification and session state are refreshed even when there is no
                    // player.
                    updateNotification()
                    updatePlaybackState(this@AudioService, true)
                }

                override fun onPause() {
                    playerManager.mediaPlayer?.pause()
                    playerManager.updatesJob?.cancel()
                    playerManager.updatesJob = null
                    playerManager.setPlayingState(false)
                    updateNotification()
                    updatePlaybackState(this@AudioService, false)
                }

                override fun onRewind() {
                    playerManager.seekBackward()
                    updateNotification()
                }

                override fun onFastForward() {
                    playerManager.seekForward()
                    updateNotification()
                }

                // Releases the player and removes the foreground notification before the service
                // stops itself.
                override fun onStop() {
                    playerManager.release()
                    stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            },
            null,
        )
        // The session must be active to receive media button events.
        mediaSession.isActive = true

        // Create notification channel
        audioNotification.audioService.let { ctx ->
            val channel =
                android.app.NotificationChannel(
                    "AudioPlayerChannel",
                    "Audio Playback",
                    android.app.NotificationManager.IMPORTANCE_LOW,
                )
            // Creates the channel here, before any startForeground call. IMPORTANCE_LOW keeps
            // playback notifications silent.
            ctx
                .getSystemService(android.app.NotificationManager::class.java)
                ?.createNotificationChannel(channel)
        }
    }

    /**
     * Releases the player and session, cancels each tracked job, then cancels the scope, which
     * also ends any children that are not tracked.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerManager.release()
        mediaSession.release()
        observeProgressJob?.cancel()
        observeStateJob?.cancel()
        pauseOrPlayJob?.cancel()
        serviceScope.cancel()
    }

    // endregion

    // region Binder

    private val binder = AudioServiceBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Returning true makes the system call onRebind when a client binds again.
     */
    override fun onUnbind(intent: Intent?): Boolean = true

    /**
     * Gives in-process clients a direct reference to the service.
     */
    inner class AudioServiceBinder : Binder() {
        val service: AudioService get() = this@AudioService
    }

    // endregion

    // region Public API

    val progressState = MutableStateFlow(AudioProgressResult(0, 0f, 0))
    /**
     * pauseOrPlay sets this directly, and the collector started in playAudio also overwrites it
     * from the manager's flow.
     */
    val playingState = MutableStateFlow(false)

    /**
     * Returns the new playing state. With no uri and a null audioInfo it returns false. With no
     * uri but an audioInfo, it calls playAudio and returns true.
     */
    fun pauseOrPlay(): Boolean {
        if (playerManager.getCurrentUri() == null) {
            audioInfo?.let {
                playAudio(it)
                return true
            }
            return false
        }

        // A null player counts as not playing, so it falls into the start branch, which still
        // returns true.
        val isPlaying = playerManager.mediaPlayer?.isPlaying ?: false
        return if (isPlaying) {
            playingState.value = false
            playerManager.mediaPlayer?.pause()
            playerManager.updatesJob?.cancel()
            playerManager.updatesJob = null
            playerManager.setPlayingState(false)
            updatePlaybackState(this, false)
            false
        } else {
            // At or past 100 percent, playback rewinds to 0, waits 250 ms, then starts. The method
            // returns true at once, before that start happens. Cancelling pauseOrPlayJob keeps
            // repeated taps from queuing several restarts.
            if (playerManager.progressPercent >= 100f) {
                pauseOrPlayJob?.cancel()
                pauseOrPlayJob =
                    serviceScope.launch {
                        playerManager.seekToPercent(0f)
                        delay(250)
                        playingState.value = true

                        playerManager.mediaPlayer?.let { player ->
                            player.start()
                            playerManager.updatesJob =
                                playerManager.scope.launch {
                                    playerManager.startUpdates()
                                }
                            playerManager.setPlayingState(true)
                        }
                        updateNotification()
                        updatePlaybackState(this@AudioService, true)
                    }
            } else {
                // playingState is set before the player starts, so observers see true immediately.
                playingState.value = true

                playerManager.mediaPlayer?.let {
                    it.start()
                    playerManager.updatesJob =
                        playerManager.scope.launch {
                            playerManager.startUpdates()
                        }
                    playerManager.setPlayingState(true)
                }
                updateNotification()
                updatePlaybackState(this, true)
            }
            true
        }
    }

    /**
     * startForeground comes first, using the current playingState. The manager then gets the uri
     * and the start position.
     */
    fun playAudio(info: AudioInfo) {
        audioInfo = info

        // Start playback
        startForeground(
            AudioNotification.NOTIFICATION_ID,
            audioNotification.buildNotification(mediaSession, info, playingState.value),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
        )
        playerManager.play(info.uri)
        playerManager.seekToPercent(info.startPercent)

        // Old collectors are cancelled so only the newest subscriptions write progressState and
        // playingState.
        observeProgressJob?.cancel()
        observeProgressJob =
            serviceScope.launch {
                playerManager.getProgressFlow().collect {
                    progressState.value = it
                }
            }

        observeStateJob?.cancel()
        observeStateJob =
            serviceScope.launch {
                playerManager.getPlayingStateFlow().collect { isPlaying ->
                    playingState.value = isPlaying
                }
            }
    }

    /**
     * Does nothing until playAudio has set audioInfo.
     */
    fun updateNotification() {
        audioInfo?.let {
            audioNotification.showNotification(mediaSession, it, playingState.value)
        }
    }

    // endregion

    // region Intent Handling

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Intents with no action, including a null intent after a sticky restart, skip all
        // handling and return START_STICKY.
        if (intent?.action != null) {
            when {
                // Handle STOP from the notification's Stop button
                audioNotification.matchesAction(intent, Action.STOP) -> {
                    // Stop only pauses the player here, unlike the session's onStop, which
                    // releases it. The notification is removed before the service stops itself.
                    playerManager.mediaPlayer?.pause()
                    playerManager.updatesJob?.cancel()
                    playerManager.updatesJob = null
                    playerManager.setPlayingState(false)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .cancel(AudioNotification.NOTIFICATION_ID)

                    stopSelf()

                    (
                        audioNotification.audioService.getSystemService(
                            Context.NOTIFICATION_SERVICE,
                        ) as NotificationManager
                    ).cancel(AudioNotification.NOTIFICATION_ID)

                    return START_STICKY
                }

                // Handle PLAY/PAUSE toggle from notification
                audioNotification.matchesAction(intent, Action.PLAY_PAUSE) -> {
                    // The pause branch of pauseOrPlay never refreshes the notification, so it is
                    // refreshed here. After a restart from the end, this refresh runs before the
                    // delayed start, and the launched job refreshes again once playback begins.
                    pauseOrPlay()
                    updateNotification()
                    return START_STICKY
                }

                // Handle REWIND action
                audioNotification.matchesAction(intent, Action.REWIND) -> {
                    // Seeks go straight to the manager and do not touch the session's playback
                    // state.
                    playerManager.seekBackward()
                    updateNotification()
                    return START_STICKY
                }

                // Handle FAST_FORWARD action
                audioNotification.matchesAction(intent, Action.FAST_FORWARD) -> {
                    playerManager.seekForward()
                    updateNotification()
                    return START_STICKY
                }

                // Log unknown actions
                else -> {
                    // Only the extras keys are logged, not their values. The method then returns
                    // START_STICKY below.
                    val action = intent.action
                    val extras =
                        intent.extras?.let {
                            "Bundle with keys: ${it.keySet().joinToString(", ")}"
                        } ?: "null"

                    Logger.logWarn(
                        "Unknown action received in onStartCommand: action=$action, extras=$extras",
                    )
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which can
        // deliver a null intent.
        return START_STICKY
    }

    // endregion
}
