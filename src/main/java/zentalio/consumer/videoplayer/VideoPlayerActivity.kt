/*
 * Plays one video URL from the launching intent in a Media3 ExoPlayer, picking buffer sizes and
 * quality caps from the current network transport and the device's memory. initializePlayer builds
 * the player, attaches it to the view, prepares the media and wires the buttons and player
 * callbacks to VideoPlayerViewModel; releasePlayer undoes this and nulls the player field.
 * Lifecycle callbacks go to the view model, which answers with commands observed in onCreate, so
 * creation and release run both through that command stream and through direct calls. The player
 * field is the shared state: null means no player exists, and the InitializePlayer handler
 * rebuilds only then.
 */
package zentalio.consumer.videoplayer

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityVideoPlayerBinding

@UnstableApi
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    /**
     * Assigned in onCreate before initializePlayer runs; every view lookup and the player
     * attachment go through it.
     */
    private lateinit var binding: ActivityVideoPlayerBinding
    val viewModel: VideoPlayerViewModel by viewModels()
    /**
     * Null before the first build and after releasePlayer; initializePlayer builds into a local
     * and assigns here only at its end, so click lambdas that read this field see null until setup
     * finishes.
     */
    var player: ExoPlayer? = null
    /**
     * Read once in onCreate from the VIDEO_URL extra; when null, initializePlayer still builds a
     * player but gives it no media item.
     */
    private var videoUrl: String? = null
    /**
     * These four are looked up inside playerView in onCreate; play and pause visibility is driven
     * by ViewState.PlayerControls rather than set here.
     */
    internal lateinit var playButton: ImageButton
    internal lateinit var pauseButton: ImageButton
    private lateinit var skipBackwardButton: ImageButton
    private lateinit var skipForwardButton: ImageButton
    
    /**
     * Field-injected by Hilt, so it is ready by onCreate; only the playback speed button uses it.
     */
    @Inject
    lateinit var playbackSpeedDialogUseCase: PlaybackSpeedDialogUseCase

    /**
     * Builds a new ExoPlayer on every call without touching an existing one, so callers release
     * first or check for null, as the InitializePlayer handler does. Steps: classify the network,
     * classify the device, pick a StreamingMode, build the player for that mode, then attach,
     * prepare and wire listeners.
     */
    internal fun initializePlayer() {
        // Any exception from the connectivity lookup collapses to UNKNOWN, which later maps to
        // BALANCED.
        val networkType = try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager == null) {
                StreamingModeDetector.NetworkType.UNKNOWN
            } else {
                val activeNetwork = connectivityManager.activeNetwork
                // OFFLINE has no branch of its own in the mode choice below, so it falls to
                // BALANCED unless the device is low-end.
                if (activeNetwork == null) {
                    StreamingModeDetector.NetworkType.OFFLINE
                } else {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities == null) {
                        StreamingModeDetector.NetworkType.UNKNOWN
                    } else {
                        // Order matters for networks reporting several transports: WiFi is tested
                        // first, so a network with both WiFi and cellular counts as WIFI.
                        when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                Logger.logDebug("StreamingModeDetector", "WiFi network detected")
                                StreamingModeDetector.NetworkType.WIFI
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                Logger.logDebug("StreamingModeDetector", "Mobile network detected")
                                StreamingModeDetector.NetworkType.MOBILE
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                Logger.logDebug("StreamingModeDetector", "Ethernet network detected")
                                StreamingModeDetector.NetworkType.WIFI // Treat ethernet as WiFi
                            }
                            else -> {
                                StreamingModeDetector.NetworkType.UNKNOWN
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logErrorReport("StreamingModeDetector", e, "Error detecting network type")
            StreamingModeDetector.NetworkType.UNKNOWN
        }

        // Detect device performance
        val devicePerformance = try {
            // A missing ActivityManager or any exception yields HIGH_END, so detection failures do
            // not force the 480p low-end profile.
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager == null) {
                StreamingModeDetector.DevicePerformance.HIGH_END // Default to high-end if we can't detect
            } else {
                val memInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memInfo)
                
                // Bytes to whole megabytes by integer division: 3,221,225,472 bytes gives 3072 MB
                // and is high-end unless isLowRamDevice is true; 943,718,400 bytes gives 900 MB
                // and is LOW_END on its own.
                val totalMemMB = memInfo.totalMem / (1024 * 1024)
                val isLowEnd = totalMemMB < 1024 || // Less than 1GB RAM
                              activityManager.isLowRamDevice
                
                val performance = if (isLowEnd) {
                    StreamingModeDetector.DevicePerformance.LOW_END
                } else {
                    StreamingModeDetector.DevicePerformance.HIGH_END
                }
                
                Logger.logDebug("StreamingModeDetector", "Device performance: $performance (RAM: ${totalMemMB}MB, SDK: ${Build.VERSION.SDK_INT})")
                performance
            }
        } catch (e: Exception) {
            Logger.logErrorReport("StreamingModeDetector", e, "Error detecting device performance")
            StreamingModeDetector.DevicePerformance.HIGH_END // Default to high-end
        }

        Logger.logDebug("StreamingModeDetector", "Network: $networkType, Device: $devicePerformance")

        // Determine optimal streaming mode based on network and device performance
        val streamingMode = when {
            // Low-end device gets the low-end mode regardless of network
            devicePerformance == StreamingModeDetector.DevicePerformance.LOW_END -> 
                OptimizedExoPlayerConfig.StreamingMode.LOW_END_DEVICE
            
            // Reached only after the low-end test, so a low-end phone on WiFi still gets
            // LOW_END_DEVICE; OFFLINE and UNKNOWN on a high-end device reach the else branch,
            // BALANCED.
            networkType == StreamingModeDetector.NetworkType.MOBILE -> 
                OptimizedExoPlayerConfig.StreamingMode.MOBILE_OPTIMIZED
                
            networkType == StreamingModeDetector.NetworkType.WIFI -> 
                OptimizedExoPlayerConfig.StreamingMode.WIFI_OPTIMIZED
                
            else -> OptimizedExoPlayerConfig.StreamingMode.BALANCED
        }

        // Feeds only the log line below; because this and the builder choice are exhaustive
        // when-expressions over the enum, a new StreamingMode needs a branch in both.
        val configDescription = when (streamingMode) {
            OptimizedExoPlayerConfig.StreamingMode.MOBILE_OPTIMIZED -> 
                "Mobile optimized - Conservative buffering and quality for cellular networks"
            OptimizedExoPlayerConfig.StreamingMode.WIFI_OPTIMIZED -> 
                "WiFi optimized - Aggressive buffering and high quality for fast connections"
            OptimizedExoPlayerConfig.StreamingMode.LOW_END_DEVICE -> 
                "Low-end device - Minimal buffering and reduced quality for performance"
            OptimizedExoPlayerConfig.StreamingMode.BALANCED -> 
                "Balanced - Standard configuration for most scenarios"
        }

        Logger.logInfo("VideoPlayerActivity", "Using streaming mode: $configDescription")

        // All four branches share the media source factory and the 10 s back / 30 s forward seek
        // increments and differ in load control and track selection. setBufferDurationsMs takes
        // min buffer, max buffer, buffer before first playback, and buffer before resuming after a
        // rebuffer; DefaultLoadControl rejects values where either of the last two exceeds the
        // first or the first exceeds the second.
        val player = when (streamingMode) {
            OptimizedExoPlayerConfig.StreamingMode.MOBILE_OPTIMIZED -> {
                // Use mobile-specific configuration
                val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        3_000,  // Min buffer ms
                        15_000, // Max buffer ms  
                        1_500,  // Playback buffer ms
                        3_000   // Rebuffer ms
                    )
                    .build()

                ExoPlayer.Builder(this)
                    .setMediaSourceFactory(
                        OptimizedExoPlayerConfig.createMediaSourceFactory(this)
                    )
                    .setLoadControl(loadControl)
                    .setTrackSelector(
                        DefaultTrackSelector(this).apply {
                            // Track selector parameters are immutable, so they are rebuilt and
                            // reassigned; with a 1280x720 and 1.5 Mbps cap, a 1080p rendition is
                            // passed over when a 720p one fits.
                            parameters = parameters
                                .buildUpon()
                                .setMaxVideoSize(1280, 720)     // Cap at 720p for mobile
                                .setMaxVideoBitrate(1_500_000)   // 1.5 Mbps max for mobile
                                .setForceHighestSupportedBitrate(false) // Conservative quality
                                .build()
                        }
                    )
                    .setSeekBackIncrementMs(10_000)
                    .setSeekForwardIncrementMs(30_000)
                    .build()
            }
            
            OptimizedExoPlayerConfig.StreamingMode.WIFI_OPTIMIZED -> {
                // Use full WiFi configuration with larger buffers and higher quality
                val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        8_000,  // Min buffer ms - larger for WiFi
                        60_000, // Max buffer ms - can buffer more on WiFi
                        3_000,  // Playback buffer ms
                        8_000   // Rebuffer ms
                    )
                    .build()

                // Caps come from OptimizedExoPlayerConfig.createTrackSelector, as in BALANCED, so
                // this branch sets no local size or bitrate limit.
                ExoPlayer.Builder(this)
                    .setMediaSourceFactory(
                        OptimizedExoPlayerConfig.createMediaSourceFactory(this)
                    )
                    .setLoadControl(loadControl)
                    .setTrackSelector(
                        OptimizedExoPlayerConfig.createTrackSelector(this)
                    )
                    .setSeekBackIncrementMs(10_000)
                    .setSeekForwardIncrementMs(30_000)
                    .build()
            }

            OptimizedExoPlayerConfig.StreamingMode.LOW_END_DEVICE -> {
                // Use minimal configuration for low-end devices
                val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        2_000,  // Min buffer ms - very small
                        10_000, // Max buffer ms - limited
                        1_000,  // Playback buffer ms - minimal
                        2_000   // Rebuffer ms
                    )
                    .build()

                ExoPlayer.Builder(this)
                    .setMediaSourceFactory(
                        OptimizedExoPlayerConfig.createMediaSourceFactory(this)
                    )
                    .setLoadControl(loadControl)
                    .setTrackSelector(
                        DefaultTrackSelector(this).apply {
                            // Same pattern as the mobile branch with tighter caps: 854x480 and 750
                            // kbps.
                            parameters = parameters
                                .buildUpon()
                                .setMaxVideoSize(854, 480)      // Cap at 480p for low-end devices
                                .setMaxVideoBitrate(750_000)     // 750 Kbps max for low-end devices
                                .setForceHighestSupportedBitrate(false) // Conservative quality
                                .build()
                        }
                    )
                    .setSeekBackIncrementMs(10_000)
                    .setSeekForwardIncrementMs(30_000)
                    .build()
            }
            
            // Only this branch configures more than buffer durations: C.LENGTH_UNSET leaves the
            // byte target to the library's own computation, prioritizing time keeps loading to the
            // duration limits even after that byte target is met, and the 20 s back buffer lets a
            // 10 s seekBack land in already-buffered data.
            OptimizedExoPlayerConfig.StreamingMode.BALANCED -> {
                // Use balanced configuration for mixed or unknown scenarios
                ExoPlayer.Builder(this)
                    .setMediaSourceFactory(
                        OptimizedExoPlayerConfig.createMediaSourceFactory(this)
                    )
                    .setLoadControl(
                        DefaultLoadControl.Builder()
                            .setBufferDurationsMs(
                                5_000,  // Min buffer ms
                                30_000, // Max buffer ms  
                                2_500,  // Playback buffer ms
                                5_000   // Rebuffer ms
                            )
                            .setTargetBufferBytes(C.LENGTH_UNSET)
                            .setPrioritizeTimeOverSizeThresholds(true)
                            .setBackBuffer(20_000, /*retainBackBufferFromKeyframe=*/true)
                            .build()
                    )
                    .setTrackSelector(
                        OptimizedExoPlayerConfig.createTrackSelector(this)
                    )
                    .setSeekBackIncrementMs(10_000)
                    .setSeekForwardIncrementMs(30_000)
                    .build()
            }
        }
        // Attached before media is set; releasePlayer clears this link before releasing.
        binding.playerView.player = player

        // With no URL the player is built and attached but never prepared, so it stays idle.
        videoUrl?.let { url ->
            val mediaItem = MediaItem.fromUri(Uri.parse(url))
            player.setMediaItem(mediaItem)
            player.prepare()
            // Playback starts on its own once prepared; onIsPlayingChanged then switches the
            // buttons to show pause.
            player.playWhenReady = true
        }

        // Play and pause go through the view model, which updates visibility and sends the
        // matching command back; the skip buttons read the player field at click time and do
        // nothing after release. Re-running this replaces the click listeners rather than adding
        // more.
        playButton.setOnClickListener { viewModel.onPlayClick() }
        pauseButton.setOnClickListener { viewModel.onPauseClick() }
        skipBackwardButton.setOnClickListener { this.player?.seekBack() }
        skipForwardButton.setOnClickListener { this.player?.seekForward() }

        // Listen for player state changes
        player.addListener(object : Player.Listener {
            // Only STATE_ENDED is handled; the view model answers with SeekToBeginning, which the
            // command observer turns into seekTo(0).
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> viewModel.onVideoEnded()
                }
            }

            // Drives the buttons from the player's real state, so buffering stalls and the end of
            // playback flip them too, not only clicks.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    viewModel.onVideoStarted()
                } else {
                    viewModel.onVideoPaused()
                }
            }
        })
        // Published last, so the field holds a player only once its listeners are in place.
        this.player = player
    }

    /**
     * Clears the view's reference before release so the view does not keep a released player; a
     * second call finds player null and only repeats the view reset, which is why onStop can call
     * this and then trigger ReleasePlayer too.
     */
    internal fun releasePlayer() {
        binding.playerView.player = null
        player?.release()
        player = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key matches VIDEO_URL in the companion; a missing bundle or key leaves videoUrl
        // null.
        intent.extras?.let { extras ->
            videoUrl = extras.getString("VIDEO_URL")
        }

        // requireViewById throws if an id is absent from playerView's layout; all four must be
        // assigned before initializePlayer, which sets their listeners.
        playButton = binding.playerView.requireViewById(R.id.exo_play)
        pauseButton = binding.playerView.requireViewById(R.id.exo_pause)
        skipBackwardButton = binding.playerView.requireViewById(R.id.btn_skip_backward)
        skipForwardButton = binding.playerView.requireViewById(R.id.btn_skip_forward)

        // Builds the first player directly; on first launch the InitializePlayer commands from
        // onStart and onResume find player non-null and do nothing.
        initializePlayer()

        // Setup playback speed button
        val playbackSpeedButton = binding.playerView.requireViewById<ImageButton>(R.id.exo_playback_speed)
        // Ignores taps while no player exists; otherwise opens the dialog at the current speed and
        // routes the choice through viewModel.commands so the command observer applies it.
        playbackSpeedButton.setOnClickListener {
            val current = player ?: return@setOnClickListener
            playbackSpeedDialogUseCase.showPlaybackSpeedDialog(this, current.playbackParameters.speed) { speed ->
                viewModel.commands.value = VideoPlayerViewModel.ViewCommand.SetPlayBackSpeed(speed)
            }
        }

        // Observed with the activity as lifecycle owner, so LiveData delivers updates only while
        // it is started.
        viewModel.viewStates.observe(this) { state ->
            when (state) {
                is VideoPlayerViewModel.ViewState.PlayerControls -> {
                    playButton.isVisible = state.playButtonIsVisible
                    pauseButton.isVisible = state.pauseButtonIsVisible
                }
            }
        }

        viewModel.commands.observe(this) { event ->
            when (event) {
                is VideoPlayerViewModel.ViewCommand.InitializePlayer -> {
                    // Keeps a repeated request from building a second player on top of a live one.
                    if (player == null) {
                        initializePlayer()
                    }
                }
                is VideoPlayerViewModel.ViewCommand.ReleasePlayer -> {
                    releasePlayer()
                }
                is VideoPlayerViewModel.ViewCommand.SetPlayBackSpeed -> {
                    // Commands that arrive while no player exists are dropped by the ?. calls.
                    player?.setPlaybackSpeed(event.speed)
                }
                is VideoPlayerViewModel.ViewCommand.PlayVideo -> {
                    player?.play()
                }
                is VideoPlayerViewModel.ViewCommand.PauseVideo -> {
                    player?.pause()
                }
                is VideoPlayerViewModel.ViewCommand.SeekToBeginning -> {
                    player?.seekTo(0)
                }
            }
        }
    }

    /**
     * Releases here as well as in onStop; the null handling in releasePlayer makes the repeat
     * harmless.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        
        // Log cache stats
        try {
            // A null result logs nothing; sizes are truncated to whole MB, so 157,286,400 bytes
            // logs as 150MB. Any exception is logged instead of escaping onDestroy.
            val stats = OptimizedExoPlayerConfig.getCacheStats()
            stats?.let {
                Logger.logInfo("VideoPlayerActivity", 
                    "Cache stats: ${it.usedSizeBytes / (1024 * 1024)}MB used of ${it.totalSizeBytes / (1024 * 1024)}MB " +
                    "(${it.utilisationPercent} percent utilization, ${it.keyCount} files)")
            }
        } catch (e: Exception) {
            Logger.logErrorReport("VideoPlayerActivity", e, "Error logging cache stats")
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model answers with ReleasePlayer, and the command observer releases the player.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Emits InitializePlayer, which rebuilds the player if onPause released it.
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Emits InitializePlayer; after a release in onStop this is what rebuilds the player.
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Releases directly so release does not depend on the ReleasePlayer command being
        // delivered.
        releasePlayer()
        viewModel.onStop()
    }

    companion object {
        /**
         * Intent extra key for the video URL; onCreate reads the same literal string.
         */
        const val VIDEO_URL = "VIDEO_URL"
    }
}
