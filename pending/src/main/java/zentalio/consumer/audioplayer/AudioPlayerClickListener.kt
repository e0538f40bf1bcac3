package zentalio.consumer.audioplayer

import android.view.View

/**
 * action selects the button: 0 play, 1 pause, 2 skip back, 3 skip forward, 4 speed dialog; any
 * other value closes the activity.
 */
class AudioPlayerClickListener(private val activity: AudioPlayerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.viewModel.onPlayPressed()
            }
            1 -> {
                activity.viewModel.onPausePressed()
            }
            2 -> {
                activity.viewModel.onSkipBackwardPressed()
            }
            3 -> {
                activity.viewModel.onSkipForwardPressed()
            }
            4 -> {
                // Speed is null when there is no player yet.
                activity.viewModel.onShowSpeedDialog(
                    activity.player?.playbackParameters?.speed,
                    activity.playbackSpeedDialogUseCase
                )
            }
            else -> {
                activity.finish()
            }
        }
    }
}
