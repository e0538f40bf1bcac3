/*
 * Holds the video screen's button state and turns lifecycle events, button clicks and player
 * callbacks into commands for VideoPlayerActivity to carry out. Visibility flows out through
 * viewStates and player actions through commands, which the activity also writes to directly for
 * speed changes.
 */
package zentalio.consumer.videoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.vm.SingleLiveEvent

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    val resourceProvider: ResourceProvider
) : ViewModel() {
    
    // UI state
    sealed class ViewState {
        /**
         * Every method below sets these two as opposites.
         */
        data class PlayerControls(
            val playButtonIsVisible: Boolean,
            val pauseButtonIsVisible: Boolean
        ) : ViewState()
    }
    
    // Commands for UI actions
    sealed class ViewCommand {
        data object InitializePlayer : ViewCommand()
        data object ReleasePlayer : ViewCommand()
        data class SetPlayBackSpeed(val speed: Float) : ViewCommand()
        data object PlayVideo : ViewCommand()
        data object PauseVideo : ViewCommand()
        data object SeekToBeginning : ViewCommand()
    }
    
    /**
     * Starts with no value, so the layout's own visibility holds until the first click or player
     * callback.
     */
    private val _viewStates = MutableLiveData<ViewState>()
    val viewStates: LiveData<ViewState>
        get() = _viewStates
    
    private val _commands = SingleLiveEvent<ViewCommand>()
    val commands: SingleLiveEvent<ViewCommand>
        get() = _commands
    
    /**
     * onStart and onResume both request initialization, and onPause and onStop both request
     * release; the activity's player == null check stops the repeated request from building twice.
     */
    fun onResume() {
        _commands.value = ViewCommand.InitializePlayer
    }
    
    fun onPause() {
        _commands.value = ViewCommand.ReleasePlayer
    }
    
    fun onStop() {
        _commands.value = ViewCommand.ReleasePlayer
    }
    
    fun onStart() {
        _commands.value = ViewCommand.InitializePlayer
    }
    
    
    /**
     * Sets the state at once rather than waiting for onIsPlayingChanged, which later reports the
     * same state.
     */
    fun onPlayClick() {
        // Start video playback
        _commands.value = ViewCommand.PlayVideo
        _viewStates.value = ViewState.PlayerControls(
            playButtonIsVisible = false,
            pauseButtonIsVisible = true
        )
    }
    
    fun onPauseClick() {
        // Pause video playback
        _commands.value = ViewCommand.PauseVideo
        _viewStates.value = ViewState.PlayerControls(
            playButtonIsVisible = true,
            pauseButtonIsVisible = false
        )
    }
    
    
    fun onVideoStarted() {
        // Video has started playing, update button visibility
        _viewStates.value = ViewState.PlayerControls(
            playButtonIsVisible = false,
            pauseButtonIsVisible = true
        )
    }
    
    fun onVideoPaused() {
        // Video has paused, update button visibility
        _viewStates.value = ViewState.PlayerControls(
            playButtonIsVisible = true,
            pauseButtonIsVisible = false
        )
    }
    
    /**
     * Only seeks; button state still comes from the isPlaying callback.
     */
    fun onVideoEnded() {
        // Video has finished, reset to beginning
        _commands.value = ViewCommand.SeekToBeginning
    }
}
