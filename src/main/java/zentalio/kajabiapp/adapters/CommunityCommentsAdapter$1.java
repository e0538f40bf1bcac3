package zentalio.kajabiapp.adapters;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Pauses a comment's embedded player once its row leaves the screen.
 */
class CommunityCommentsAdapter$1 implements View.OnAttachStateChangeListener {
    private final CommunityCommentsAdapter adapter;
    private final ExoPlayer player;

    CommunityCommentsAdapter$1(CommunityCommentsAdapter adapter, ExoPlayer player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        player.pause();
    }
}
