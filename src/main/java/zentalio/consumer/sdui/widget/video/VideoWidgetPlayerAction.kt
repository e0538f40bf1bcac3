/*
 * Supplies the callbacks that tie a widget's player to the view model's per-id state. The factory
 * builds a player, registers it under the domain id and moves it to any stored position. On
 * dispose, progress is saved for the id's current player. On release, the outgoing player's
 * position is stored and the player is unregistered only if it is still the current one.
 */
package zentalio.consumer.sdui.widget.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain

// Creates the widget's player, attaches the tracking listener and restores the last known position
internal fun videoWidgetPlayerFactory(
    viewModel: VideoWidgetViewModel,
    domain: VideoWidgetDomain,
): (ExoPlayerCreateData) -> ExoPlayerUseCase = { data: ExoPlayerCreateData ->
    viewModel.exoPlayerCreate.create(data.playerView, data.mediaVideoSource).apply {
        listener = VideoWidgetPlayerListener(data, viewModel)
        viewModel.setPlayer(domain.id, this)
        // setPlayer has just made this state non-null, so a position is always assigned: the one
        // stored by an earlier release for this id, or 0 on first creation.
        val playerData = viewModel.playerStateFlow(domain.id).value
        playerData?.let {
            position = it.position
        }
    }
}

internal fun videoWidgetPlayerDisposal(
    viewModel: VideoWidgetViewModel,
    domain: VideoWidgetDomain,
): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        // The player is still registered here, so its progress can be saved under the source's
        // URI.
        viewModel.syncPlaybackPosition(domain.id)
    }
}

// Stores the player's position and detaches it from the widget
internal fun videoWidgetPlayerRelease(
    viewModel: VideoWidgetViewModel,
    domain: VideoWidgetDomain,
): (ExoPlayerUseCase) -> Unit = { exoPlayer: ExoPlayerUseCase ->
    viewModel.setPosition(domain.id, exoPlayer.position)
    viewModel.clearPlayerIfCurrent(domain.id, exoPlayer)
}
