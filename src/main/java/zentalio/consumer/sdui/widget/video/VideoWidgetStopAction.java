/*
 * Leaves full screen for a video widget and clears the UI flag held in state. Kind 0 clears the
 * flag first, stores the live player position when a player exists, and then turns full screen
 * off. Any other kind turns full screen off before clearing the flag and saves no position.
 */
package zentalio.consumer.sdui.widget.video;

import androidx.compose.runtime.MutableState;

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase;
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoWidgetStopAction implements Function0 {
    public final int kind;
    public final VideoWidgetDomain domain;
    public final MutableState state;
    public final VideoWidgetViewModel viewModel;

    public VideoWidgetStopAction(VideoWidgetViewModel videoWidgetViewModel, VideoWidgetDomain videoWidgetDomain, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = videoWidgetViewModel;
        this.domain = videoWidgetDomain;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Keep the current playback position before leaving full screen
                this.state.setValue(Boolean.FALSE);
                VideoWidgetViewModel videoWidgetViewModel = this.viewModel;
                long id = this.domain.id;
                // If no player data or no player exists for this id, no position is written and
                // only the full-screen flag changes.
                VideoWidgetViewModel.PlayerData playerData = videoWidgetViewModel.playerStateFlow(id).getValue();
                if (playerData != null) {
                    ExoPlayerUseCase exoPlayerUseCase = playerData.player;
                    if (exoPlayerUseCase != null) {
                        videoWidgetViewModel.setPosition(id, exoPlayerUseCase.getPosition());
                    }
                }
                videoWidgetViewModel.setFullScreen(id, false);
                break;
            default:
                // The order here is the reverse of kind 0: the view model leaves full screen
                // before the state flag is cleared.
                long id2 = this.domain.id;
                this.viewModel.setFullScreen(id2, false);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
