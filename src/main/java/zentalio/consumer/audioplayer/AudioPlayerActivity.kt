/*
 * Plays one remote audio file with ExoPlayer and shows its name, size and type in a custom control
 * layout. Button taps and lifecycle callbacks post ViewCommand values to the view model's
 * mutableCommands. An AudioPlayerObserver of type 0 carries each command back here and acts on the
 * player field, and a second observer of type 1 turns ViewState updates into play and pause button
 * visibility. The player's listener feeds isPlaying and playback-end events back into the view
 * model, which closes the loop. The player is built in onCreate, released in onStop, and rebuilt
 * on the next onStart through the InitializePlayer command.
 */
package zentalio.consumer.audioplayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.audioplayer.AudioPlayerViewModel.ViewCommand
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.videoplayer.PlaybackSpeedDialogUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityAudioPlayerBinding

@AndroidEntryPoint
class AudioPlayerActivity : Hilt_AudioPlayerActivity() {

    @Inject
    lateinit var playbackSpeedDialogUseCase: PlaybackSpeedDialogUseCase

    /**
     * Scoped to this activity by viewModels(), so the view model and its LiveData survive a
     * configuration change, while the recreated activity builds a new player in onCreate.
     */
    internal val viewModel: AudioPlayerViewModel by viewModels()
    private lateinit var binding: ActivityAudioPlayerBinding

    /**
     * Not private because AudioPlayerObserver sets the visibility of these two buttons on each
     * PlayerControls state.
     */
    lateinit var playButton: ImageButton
    lateinit var pauseButton: ImageButton
    private lateinit var skipBackwardButton: ImageButton
    private lateinit var skipForwardButton: ImageButton
    private lateinit var playbackSpeedButton: ImageButton
    private lateinit var closeButton: ImageButton
    private lateinit var audioTitle: TextView
    private lateinit var audioInfo: TextView

    /**
     * Null before initializePlayer and after release. The observer reads it to decide whether
     * InitializePlayer must build a player, and every command acts through a null-safe call, so it
     * is skipped while no player exists.
     */
    var player: ExoPlayer? = null
    private var audioUrl: String? = null
    private var audioName: String? = null
    private var audioSize: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAudioPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retrieve the passed data from the intent
        val bundle = intent.extras
        if (bundle != null) {
            audioUrl = bundle.getString("AUDIO_URL")
            audioName = bundle.getString("AUDIO_NAME")
            // A size of 0 or less, including a missing extra that falls back to 0, becomes null,
            // so no size is shown.
            audioSize = bundle.getInt("AUDIO_SIZE", 0).takeIf { it > 0 }
        }

        with(binding.audioPlayerView) {
            useController = true
            setControllerShowTimeoutMs(0)  // No auto-hide
            setControllerHideOnTouch(false) // Keep controls visible
        }

        // Get control references from the custom layout
        playButton = requireViewById(R.id.exo_play)
        pauseButton = requireViewById(R.id.exo_pause)
        skipBackwardButton = requireViewById(R.id.btn_skip_backward)
        skipForwardButton = requireViewById(R.id.btn_skip_forward)
        playbackSpeedButton = requireViewById(R.id.audio_playback_speed)
        closeButton = requireViewById(R.id.btn_close)
        audioTitle = requireViewById(R.id.audio_title)
        audioInfo = requireViewById(R.id.audio_info)

        // Set up click listeners
        playButton.setOnClickListener { viewModel.mutableCommands.postValue(ViewCommand.PlayAudio) }
        pauseButton.setOnClickListener { viewModel.mutableCommands.postValue(ViewCommand.PauseAudio) }
        skipBackwardButton.setOnClickListener { viewModel.mutableCommands.postValue(ViewCommand.SkipBackward) }
        skipForwardButton.setOnClickListener { viewModel.mutableCommands.postValue(ViewCommand.SkipForward) }
        playbackSpeedButton.setOnClickListener {
            // The dialog opens at the player's current speed, or 1x when there is no player. The
            // chosen speed goes through the command stream rather than straight to the player.
            playbackSpeedDialogUseCase.showPlaybackSpeedDialog(this, player?.playbackParameters?.speed ?: 1f) { speed ->
                viewModel.mutableCommands.postValue(ViewCommand.SetPlayBackSpeed(speed))
            }
        }
        closeButton.setOnClickListener { finish() } // Close activity when X is clicked

        // Set audio info in our custom UI
        audioTitle.text = audioName ?: "Audio File"

        // Construct audio info string
        val infoText = StringBuilder()
        if (audioSize != null) {
            // Converts bytes to mebibytes: 5,242,880 bytes gives 5.0, formatted with one decimal
            // in the default locale as "5.0 MB".
            val sizeInMB = audioSize!! / (1024.0 * 1024.0)
            infoText.append("${String.format("%.1f", sizeInMB)} MB")
        }

        // Add file extension if available
        audioName?.let { name ->
            if (name.contains(".")) {
                // Takes the text after the last dot, so "talk.mp3" gives "MP3". With a size
                // already appended, the info reads "5.0 MB • MP3 audio file".
                val ext = name.substringAfterLast(".").uppercase()
                if (infoText.isNotEmpty()) {
                    infoText.append(" • ")
                }
                infoText.append("$ext audio file")
            }
        }

        // Set audio info text
        audioInfo.text = infoText.toString().ifEmpty { "Audio file" }

        // Initialize ExoPlayer
        initializePlayer()

        // Observe control visibility changes
        val controlsObserver = AudioPlayerObserver(this, 1)
        viewModel.controls.observe(this) { controlsObserver(it) }

        // Observe commands from the ViewModel
        val commandsObserver = AudioPlayerObserver(this, 0)
        // Type 0 makes the observer treat each value as a ViewCommand, so this instance must only
        // observe the command LiveData.
        viewModel.commands.observe(this) { commandsObserver(it) }
    }

    /**
     * Builds a new player, binds it to the view, queues the URL if one was passed, starts playback
     * once it is ready, and then stores the player in the player field. It does not release an
     * existing player, so commands reach it through InitializePlayer, which calls it only when
     * player is null. Without a URL the player has no media and stays idle.
     */
    internal fun initializePlayer() {
        // Create a DataSourceFactory for ExoPlayer
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this)

        // Create a MediaSourceFactory to handle the audio file
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        // Create ExoPlayer instance using the Builder
        val exoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .apply {
                // Set the ExoPlayer instance to the PlayerView for audio playback
                binding.audioPlayerView.player = this

                // Set the media source if URL is available
                audioUrl?.let { url ->
                    val mediaItem = MediaItem.fromUri(Uri.parse(url))
                    setMediaItem(mediaItem)
                    prepare() // Prepare the player to begin fetching media
                    playWhenReady = true // Start playing as soon as the media is ready
                }

                // Add a listener to update UI based on player state
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                Logger.logDebug("AudioPlayerActivity: Player ready")
                            }
                            Player.STATE_BUFFERING -> {
                                Logger.logDebug("AudioPlayerActivity: Player buffering")
                            }
                            Player.STATE_ENDED -> {
                                Logger.logDebug("AudioPlayerActivity: Playback ended")
                                // Hands the end of playback to the view model, which posts
                                // SeekToBeginning and shows the play button again.
                                viewModel.onPlaybackEnded()
                            }
                            Player.STATE_IDLE -> {
                                Logger.logDebug("AudioPlayerActivity: Player idle")
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Sets the flag before updateControls, which derives both button
                        // visibilities from it.
                        viewModel.isPlaying = isPlaying
                        viewModel.updateControls()
                    }
                })
            }

        // Store the player reference
        player = exoPlayer
    }

    override fun onStart() {
        super.onStart()
        // After onStop has released the player, this rebuilds it. On the first start the player
        // from onCreate already exists, so the command does nothing.
        viewModel.mutableCommands.postValue(ViewCommand.InitializePlayer)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Clears playWhenReady through the command stream when the activity leaves the foreground,
        // keeping the current position.
        viewModel.mutableCommands.postValue(ViewCommand.PauseAudio)
    }

    override fun onStop() {
        super.onStop()
        // Releases here so no player is held while stopped. Clearing the field lets the next
        // InitializePlayer build a fresh one.
        player?.release()
        player = null
        viewModel.mutableCommands.postValue(ViewCommand.ReleasePlayer)
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    companion object {
        /**
         * Builds the launch intent with the same extra keys that onCreate reads. The url is
         * required, while size and name may be null.
         */
        fun createIntent(
            url: String,
            context: Context,
            audioSize: Int?,
            audioName: String?
        ) = Intent(context, AudioPlayerActivity::class.java).apply {
            putExtra("AUDIO_URL", url)
            putExtra("AUDIO_NAME", audioName)
            putExtra("AUDIO_SIZE", audioSize)
        }
    }
}
