/*
 * Routes a click on one of the video player's control buttons to an action picked by the integer
 * given at construction. Values 0 and 1 post play and pause commands through the activity's view
 * model. Values 2 and 3 seek the activity's player 15 seconds back or forward, and do nothing when
 * no player exists. Any other value opens the playback-speed dialog, preselecting the current
 * speed.
 */
package zentalio.consumer.videoplayer

import android.view.View
import androidx.media3.common.C
import zentalio.consumer.audioplayer.DialogClickListener
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.videoplayer.VideoPlayerViewModel.ViewCommand
import zentalio.kajabiapp.R

class PlayerControlClickListener(val activity: VideoPlayerActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.viewModel.commands.value = ViewCommand.PlayVideo
            }
            1 -> {
                activity.viewModel.commands.value = ViewCommand.PauseVideo
            }
            2 -> {
                val player = activity.player
                if (player != null) {
                    // Clamped at zero: from 10 000 ms, 10 000 − 15 000 = −5 000, so the seek goes
                    // to 0.
                    val position = player.currentPosition - 15000
                    player.seekTo(if (position >= 0L) position else 0L)
                }
            }
            3 -> {
                val player = activity.player
                if (player != null) {
                    val duration = player.duration
                    // If the duration is unknown (C.TIME_UNSET), the forward jump is not bounded;
                    // otherwise it is capped at the duration, so at 50 000 ms of a 60 000 ms clip
                    // it seeks to 60 000 rather than 65 000.
                    val position =
                        if (duration == C.TIME_UNSET) player.currentPosition + 15000 else if (player.currentPosition + 15000 > duration) duration else player.currentPosition + 15000
                    player.seekTo(position)
                }
            }
            else -> {
                val viewModel = activity.viewModel
                // Null when there is no player; the map lookup then misses and index 1 is
                // preselected.
                val currentSpeed = activity.player?.playbackParameters?.speed
                // Playback speed -> index of the matching entry in R.array.playback_speeds
                val presetMediaSpeed = mapOf<Float?, Int>(0.5f to 0, 1.0f to 1, 1.5f to 2, 2.0f to 3)
                // A speed not in the map, such as 1.25f, also preselects index 1; the same map
                // goes to DialogClickListener along with the view model.
                activity.playbackSpeedDialogUseCase.showSpeedDialog(
                    title = TextResource.StringValue(viewModel.resourceProvider.getStringById(R.string.select_playback_speed)),
                    items = viewModel.resourceProvider.context.resources.getStringArray(R.array.playback_speeds),
                    selectedIndex =
                        presetMediaSpeed[currentSpeed] ?: 1,
                    DialogClickListener(3, viewModel, presetMediaSpeed),
                )
            }
        }
    }
}
