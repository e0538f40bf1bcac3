package zentalio.kajabiapp.adapters;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Pauses a post's embedded player once its row leaves the screen.
 */
class CommunityPostsAdapter$onBindViewHolder$tag$1$1 implements View.OnAttachStateChangeListener {
    private final CommunityPostsAdapter adapter;
    private final ExoPlayer player;

    CommunityPostsAdapter$onBindViewHolder$tag$1$1(CommunityPostsAdapter adapter, ExoPlayer player) {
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
