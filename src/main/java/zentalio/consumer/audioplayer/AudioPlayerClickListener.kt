/*
 * Maps each button's integer action onto the audio player: 0 to 3 post play, pause, skip back or
 * skip forward, 4 opens the speed dialog, and any other value closes the activity.
 */
package zentalio.consumer.audioplayer

import android.view.View
import zentalio.consumer.audioplayer.AudioPlayerViewModel.ViewCommand

class AudioPlayerClickListener(private val activity: AudioPlayerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // postValue queues the command, and the LiveData delivers it to observers on the
                // main thread later rather than during this click.
                activity.viewModel.mutableCommands.postValue(ViewCommand.PlayAudio)
            }
            1 -> {
                activity.viewModel.mutableCommands.postValue(ViewCommand.PauseAudio)
            }
            2 -> {
                activity.viewModel.mutableCommands.postValue(ViewCommand.SkipBackward)
            }
            3 -> {
                activity.viewModel.mutableCommands.postValue(ViewCommand.SkipForward)
            }
            4 -> {
                // Speed is null when there is no player yet; the dialog then opens at 1x.
                activity.playbackSpeedDialogUseCase.showPlaybackSpeedDialog(
                    activity,
                    activity.player?.playbackParameters?.speed ?: 1f
                ) { activity.viewModel.mutableCommands.postValue(ViewCommand.SetPlayBackSpeed(it)) }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
