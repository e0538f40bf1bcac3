/*
 * Keeps player and view state for each widget id in lazily created MutableStateFlows, so several
 * video widgets can share one view model. Reads create a flow on demand with getOrPut. Writes
 * replace the whole value, copying from an empty PlayerData when none exists yet. load must run
 * before view state holds anything, and setFullScreen and syncPlaybackPosition have nothing to
 * work on until it has. Clearing the model wipes the shared play tracker.
 */
package zentalio.consumer.sdui.widget.video

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCaseCreate
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCaseImpl
import zentalio.consumer.common.media.video.pieces.MediaFeatureNotification
import zentalio.consumer.common.media.video.pieces.MediaPersistPosition
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.sdui.widget.video.domain.OnPlayingVideoTracker
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetProcessedDomainUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoWidgetViewModel @Inject constructor(
    val exoPlayerCreate: ExoPlayerUseCaseCreate,
    private val processedDomainUseCase: VideoWidgetProcessedDomainUseCase,
    private val persistPosition: MediaPersistPosition,
    @JvmField val featureNotification: MediaFeatureNotification,
    val playingVideoTracker: OnPlayingVideoTracker,
) : ViewModel() {

    data class PlayerData(
        @JvmField val player: ExoPlayerUseCase? = null,
        val position: Long = 0L,
    )

    data class ViewState(
        val videoSource: MediaVideoSource?,
        val dialog: CaptionsDialogDomain? = null,
        val isFullScreen: Boolean,
    )

    /**
     * Keyed by widget id; each flow holds null until a player or a position is first written.
     */
    private val playerStates = mutableMapOf<Long, MutableStateFlow<PlayerData?>>()

    private val viewStates = mutableMapOf<Long, MutableStateFlow<ViewState?>>()

    @JvmField
    val viewCommands = SingleLiveEvent<ViewCommand>()

    /**
     * Creating the flow on first read means a collector subscribed before setPlayer still receives
     * later updates.
     */
    fun playerStateFlow(id: Long): StateFlow<PlayerData?> = playerStates.getOrPut(id) { MutableStateFlow(null) }

    fun viewStateFlow(id: Long): StateFlow<ViewState?> = viewStates.getOrPut(id) { MutableStateFlow(null) }

    fun updatePlayerData(id: Long, playerData: PlayerData) {
        playerStates.getOrPut(id) { MutableStateFlow(null) }.value = playerData
    }

    fun setPlayer(id: Long, exoPlayer: ExoPlayerUseCaseImpl) {
        // Keeps any stored position while swapping the player; for example, state (null, 5000)
        // becomes (exoPlayer, 5000).
        updatePlayerData(id, (playerStateFlow(id).value ?: PlayerData())
            .copy(player = exoPlayer))
    }

    fun setPosition(id: Long, position: Long) {
        updatePlayerData(id, (playerStateFlow(id).value ?: PlayerData())
            .copy(position = position))
    }

    /** Builds the widget's source the first time its id is shown. */
    fun load(domain: VideoWidgetDomain) {
        val state = viewStates.getOrPut(domain.id) { MutableStateFlow(null) }
        // Only a null state is built, so loading the same id again keeps its full-screen flag and
        // dialog.
        if (state.value == null) {
            state.value = ViewState(processedDomainUseCase(domain).videoSource, isFullScreen = false)
        }
    }

    fun setFullScreen(id: Long, boolean: Boolean) {
        if (!boolean) {
            featureNotification.cancel()
        }
        // If load has not run, the value stays null, because the safe call on null yields null.
        viewStates.getOrPut(id) { MutableStateFlow(null) }.value = viewStateFlow(id).value?.copy(
            isFullScreen = boolean)
    }

    fun clearPlayerIfCurrent(id: Long, exoPlayer: ExoPlayerUseCase) {
        val curState = playerStateFlow(id).value
        // Clears only when the stored player equals the given one, so releasing a different player
        // leaves the current one registered.
        if (curState != null && curState.player == exoPlayer) {
            updatePlayerData(id, curState.copy(player = null))
        }
    }

    fun syncPlaybackPosition(id: Long) {
        // Both a source and a player are required; if either is missing, nothing is saved.
        val videoSource = viewStateFlow(id).value?.videoSource ?: return
        val player = playerStateFlow(id).value?.player ?: return
        // Progress is saved under the source's effective URI, not under the widget id.
        persistPosition.savePosition(videoSource.getEffectiveUri(), player.progress)
    }

    override fun onCleared() {
        super.onCleared()
        // Both tracker maps are emptied, so play debouncing and first-play marks start fresh for a
        // new model.
        with(playingVideoTracker) {
            with(lastPlayTimes) {
                clear()
            }
            with(playedVideos) {
                clear()
            }
            Logger.logDebug("All video tracking reset")
        }
    }

    sealed class ViewCommand {
        data object OnCastingStart : ViewCommand()
        data object OnCastingStop : ViewCommand()
    }
}
