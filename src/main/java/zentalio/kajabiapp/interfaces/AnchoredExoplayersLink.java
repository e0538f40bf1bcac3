package zentalio.kajabiapp.interfaces;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Keeps track of the players embedded in a list, so only one plays at a time.
 */
public interface AnchoredExoplayersLink {
    void addPlayer(ExoPlayer player, boolean active);

    void removePlayer(ExoPlayer player, boolean active);

    void pauseOtherPlayers(ExoPlayer exoPlayer);
}
