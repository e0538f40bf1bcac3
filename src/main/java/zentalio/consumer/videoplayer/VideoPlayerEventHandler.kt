/*
 * Callback for view-model emissions on the video player activity, where the integer passed in
 * picks one of two modes. In mode 0 it takes ViewCommand values that create or release the player,
 * seek to the start, set speed and toggle play state. In any other mode it takes
 * ViewState.PlayerControls and shows or hides the play and pause buttons. An event of the wrong
 * kind for the chosen mode throws NoWhenBranchMatchedException.
 */
package zentalio.consumer.videoplayer

import android.view.View
import zentalio.consumer.videoplayer.VideoPlayerViewModel.ViewCommand
import zentalio.consumer.videoplayer.VideoPlayerViewModel.ViewState
import kotlin.NoWhenBranchMatchedException

class VideoPlayerEventHandler(val activity: VideoPlayerActivity, val type: Int) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        when (type) {
            0 -> {
                if (event == ViewCommand.InitializePlayer) {
                    // The null check keeps a repeated InitializePlayer from building a second
                    // player.
                    if (activity.player == null) {
                        activity.initializePlayer()
                    }
                } else if (event == ViewCommand.ReleasePlayer) {
                    activity.releasePlayer()
                } else if (event == ViewCommand.SeekToBeginning) {
                    activity.player?.seekTo(0)
                } else if (event is ViewCommand.SetPlayBackSpeed) {
                    activity.player?.setPlaybackSpeed(event.speed)
                } else if (event == ViewCommand.PauseVideo) {
                    val player = activity.player
                    // Clearing playWhenReady pauses without stopping, so the position is kept for
                    // the next PlayVideo.
                    player?.playWhenReady = false
                } else {
                    if (event != ViewCommand.PlayVideo) {
                        throw NoWhenBranchMatchedException()
                    }
                    val player = activity.player
                    player?.playWhenReady = true
                }
            }
            else -> {
                if (event !is ViewState.PlayerControls) {
                    throw NoWhenBranchMatchedException()
                }
                // GONE removes the hidden button from layout entirely rather than leaving an empty
                // slot.
                activity.playButton.visibility =
                    if (event.playButtonIsVisible) View.VISIBLE else View.GONE
                activity.pauseButton.visibility =
                    if (event.pauseButtonIsVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
