/*
 * Turns a video widget's UI events into view-model calls, picking the action by kind when it runs
 * as a no-argument callback. Kind 0 saves the live player position and switches the widget to full
 * screen. Kinds 1 and 3 sync the position and post OnCastingStart, and kinds 2 and 4 sync it and
 * post OnCastingStop. The second constructor fixes kind at 5, which hides a dialog by clearing its
 * visibility state and cancels the feature notification.
 */
package zentalio.consumer.sdui.widget.video;

import androidx.compose.runtime.MutableState;

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase;
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoWidgetCommandAction implements Function0 {
    public final int kind;
    /**
     * Holds a VideoWidgetDomain for kinds 0 to 4 and a MutableState for kind 5. invoke casts it
     * according to kind, so any kind of 5 or more must come from the second constructor.
     */
    public final Object payload;
    public final VideoWidgetViewModel viewModel;

    public VideoWidgetCommandAction(VideoWidgetViewModel videoWidgetViewModel, VideoWidgetDomain videoWidgetDomain, int kind) {
        this.kind = kind;
        this.viewModel = videoWidgetViewModel;
        this.payload = videoWidgetDomain;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long id = ((VideoWidgetDomain) this.payload).id;
                VideoWidgetViewModel videoWidgetViewModel = this.viewModel;
                // playerStateFlow holds null when no player data exists for this id. In that case,
                // or when the data has no player, no position is written, but full screen is still
                // switched on.
                VideoWidgetViewModel.PlayerData playerData = videoWidgetViewModel.playerStateFlow(id).getValue();
                if (playerData != null) {
                    ExoPlayerUseCase exoPlayerUseCase = playerData.player;
                    if (exoPlayerUseCase != null) {
                        videoWidgetViewModel.setPosition(id, exoPlayerUseCase.getPosition());
                    }
                }
                // Runs after setPosition, so the stored position is already current when the
                // full-screen flag is set.
                videoWidgetViewModel.setFullScreen(id, true);
                break;
            case 1:
                long id2 = ((VideoWidgetDomain) this.payload).id;
                VideoWidgetViewModel videoWidgetViewModel2 = this.viewModel;
                // The position is synced before the casting command is posted, so
                // syncPlaybackPosition has been called by the time the view reacts to
                // OnCastingStart.
                videoWidgetViewModel2.syncPlaybackPosition(id2);
                videoWidgetViewModel2.viewCommands.setValue(VideoWidgetViewModel.ViewCommand.OnCastingStart.INSTANCE);
                break;
            case 2:
                long id3 = ((VideoWidgetDomain) this.payload).id;
                VideoWidgetViewModel videoWidgetViewModel3 = this.viewModel;
                videoWidgetViewModel3.syncPlaybackPosition(id3);
                videoWidgetViewModel3.viewCommands.setValue(VideoWidgetViewModel.ViewCommand.OnCastingStop.INSTANCE);
                break;
            case 3:
                long id4 = ((VideoWidgetDomain) this.payload).id;
                VideoWidgetViewModel videoWidgetViewModel4 = this.viewModel;
                videoWidgetViewModel4.syncPlaybackPosition(id4);
                videoWidgetViewModel4.viewCommands.setValue(VideoWidgetViewModel.ViewCommand.OnCastingStart.INSTANCE);
                break;
            case 4:
                long id5 = ((VideoWidgetDomain) this.payload).id;
                VideoWidgetViewModel videoWidgetViewModel5 = this.viewModel;
                videoWidgetViewModel5.syncPlaybackPosition(id5);
                videoWidgetViewModel5.viewCommands.setValue(VideoWidgetViewModel.ViewCommand.OnCastingStop.INSTANCE);
                break;
            default:
                // Payload is the dialog visibility state here
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                // Kind 5 touches no player and no widget id; it only hides the dialog and then
                // cancels the view model's feature notification.
                this.viewModel.featureNotification.cancel();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always yields kind 5. The domain argument is accepted but not stored, so the default branch
     * works with just the view model and the visibility state.
     */
    public VideoWidgetCommandAction(VideoWidgetViewModel videoWidgetViewModel, VideoWidgetDomain videoWidgetDomain, MutableState mutableState) {
        this.kind = 5;
        this.viewModel = videoWidgetViewModel;
        this.payload = mutableState;
    }
}
