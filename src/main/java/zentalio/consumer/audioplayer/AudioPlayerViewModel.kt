/*
 * Holds the audio player's control state and its command stream as LiveData, plus the isPlaying
 * flag that decides whether play or pause is shown. The activity writes commands and isPlaying,
 * and its observers consume both streams.
 */
package zentalio.consumer.audioplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider

@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    // Mutable LiveData to hold the player controls state
    private val mutableControls = MutableLiveData<ViewState>()
    val controls: LiveData<ViewState> = mutableControls

    // Mutable LiveData to hold commands related to the player
    val mutableCommands = MutableLiveData<ViewCommand>()
    val commands: LiveData<ViewCommand> = mutableCommands

    // Flag to track if the audio is currently playing
    var isPlaying: Boolean = false

    init {
        // Publishes the starting state, with play shown and pause hidden, before any playback
        // event arrives.
        updateControls()
    }

    internal fun updateControls() {
        val controlState = ViewState.PlayerControls(
            playButtonIsVisible = !isPlaying,
            pauseButtonIsVisible = isPlaying,
        )
        mutableControls.postValue(controlState)
    }

    /**
     * Called from the player listener on STATE_ENDED. It resets the flag and rewinds so that a
     * later play starts from the beginning.
     */
    fun onPlaybackEnded() {
        Logger.logDebug("AudioPlayerViewModel: Playback ended")
        isPlaying = false
        mutableCommands.postValue(ViewCommand.SeekToBeginning)
        updateControls()
    }

    /**
     * Represents states of the audio player controls.
     */
    sealed class ViewState {
        data class PlayerControls(
            val playButtonIsVisible: Boolean,
            val pauseButtonIsVisible: Boolean,
            val isLoading: Boolean = false,
        ) : ViewState()
    }

    /**
     * Represents commands for controlling the audio player.
     */
    sealed class ViewCommand {
        data object PlayAudio : ViewCommand()
        data object PauseAudio : ViewCommand()
        data object SkipBackward : ViewCommand()
        data object SkipForward : ViewCommand()
        data object InitializePlayer : ViewCommand()
        data object ReleasePlayer : ViewCommand()
        data object SeekToBeginning : ViewCommand()
        data class SetPlayBackSpeed(val speed: Float) : ViewCommand()
    }
}
