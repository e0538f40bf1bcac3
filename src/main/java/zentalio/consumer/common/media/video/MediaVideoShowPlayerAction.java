/*
 * Function0 that shows a CustomPlayerView and returns Unit. The view is captured at construction
 * rather than looked up on each call. Calling invoke again only sets the same VISIBLE value, so
 * repeated calls have no extra effect.
 */
package zentalio.consumer.common.media.video;

import android.view.View;
import zentalio.consumer.common.media.video.pieces.CustomPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes playerView VISIBLE for every classId.
 */
public final class MediaVideoShowPlayerAction implements Function0 {
    public final int classId;
    public final CustomPlayerView playerView;

    public MediaVideoShowPlayerAction(CustomPlayerView customPlayerView, int classId) {
        this.classId = classId;
        this.playerView = customPlayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.playerView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                this.playerView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
