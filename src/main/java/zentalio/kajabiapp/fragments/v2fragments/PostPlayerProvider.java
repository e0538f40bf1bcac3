/*
 * Supplies values on demand for the post screen, chosen by variant. Variants 0 and 1 find the cast
 * controller view and the player view inside a root view. Any other variant starts playback on the
 * post fragment's video helper, marks the fragment's data as loaded, and returns Unit.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostPlayerProvider implements Function0 {
    public final int variant;
    public final Object target;

    public PostPlayerProvider(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // target must be a View for variants 0 and 1 and a PostFragment for any other
                // variant; the wrong type fails with ClassCastException.
                return (PlayerControlView) ((View) target).findViewById(R.id.post_fragment_cast_controller_view);
            case 1:
                return (PlayerView) ((View) target).findViewById(R.id.post_fragment_player_view);
            default:
                PostFragment postFragment = (PostFragment) target;
                ExoplayerVideoHelper videoHelper = postFragment.getVideoHelper();
                // Use the first available player: current, then local exo player, then cast player
                Player player = videoHelper.getCurrentPlayer();
                // Only the first non-null player in the order current, exo, cast is started; the
                // others are left untouched.
                if (player != null) {
                    player.setPlayWhenReady(true);
                } else {
                    Player exoPlayer = videoHelper.getExoPlayer();
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(true);
                    } else {
                        Player castPlayer = videoHelper.getCastPlayer();
                        if (castPlayer != null) {
                            castPlayer.setPlayWhenReady(true);
                        }
                    }
                }
                // Set even when all three players are null and nothing was started.
                postFragment.isDataLoaded = true;
                return Unit.INSTANCE;
        }
    }
}
