/*
 * Media3 listener that turns player events into actions dispatched through the fragment. A change
 * in isPlaying sends a PostInteractionCallback with both buttons, the player and the new flag, and
 * a change in loading sends a VisibilityToggleAction with the loading flag and both buttons.
 * Playback state changes are received, but each of the four states has an empty branch, so none of
 * them does anything.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.widget.ImageButton
import androidx.media3.common.Player
import zentalio.consumer.nativecommunity.feed.compose.PostInteractionCallback

class PlayerControllerListener(private val fragment: PostFragment,
                               private val play_button: ImageButton,
                               private val pause_button: ImageButton,
                               private val player: Player) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {}
            Player.STATE_ENDED -> {}
            Player.STATE_IDLE -> {}
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.dispatch(PostInteractionCallback(1, play_button, pause_button, player, isPlaying))
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        fragment.dispatch(VisibilityToggleAction(isLoading, play_button, pause_button))
    }
}
