/*
 * Starts the captured media3 Player when the variant is 0 and pauses it for any other variant, so
 * one class backs both the play and the pause button.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import androidx.media3.common.Player;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int variant;
    public final Player player;

    public PlayerControlClickListener(Player player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Player player = this.player;
        switch (variant) {
            case 0:
                player.play();
                return;
            default:
                player.pause();
                return;
        }
    }
}
