/*
 * Applies LiveData values from the audio player view model to AudioPlayerActivity in one of two
 * modes chosen by type. A type of 0 applies ViewCommand values to the activity's player, and any
 * other type applies ViewState values to its play and pause buttons. Because it implements a
 * function type, an instance is invoked directly from an observe lambda.
 */
package zentalio.consumer.audioplayer

import android.view.View
import zentalio.consumer.audioplayer.AudioPlayerViewModel.ViewCommand
import zentalio.consumer.audioplayer.AudioPlayerViewModel.ViewState

class AudioPlayerObserver(
    private val activity: AudioPlayerActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // Handle commands
                val command = data as ViewCommand

                when (command) {
                    is ViewCommand.InitializePlayer -> {
                        // Builds a player only when none exists, so repeated InitializePlayer
                        // commands never create a second one.
                        if (activity.player == null) {
                            activity.initializePlayer()
                        }
                    }
                    is ViewCommand.ReleasePlayer -> {
                        activity.player?.release()
                        activity.player = null
                    }
                    is ViewCommand.PlayAudio -> {
                        activity.player?.playWhenReady = true
                    }
                    is ViewCommand.PauseAudio -> {
                        activity.player?.playWhenReady = false
                    }
                    is ViewCommand.SeekToBeginning -> {
                        activity.player?.seekTo(0)
                    }
                    is ViewCommand.SetPlayBackSpeed -> {
                        activity.player?.setPlaybackSpeed(command.speed)
                    }
                    is ViewCommand.SkipBackward -> {
                        activity.player?.let { player ->
                            val newPosition = (player.currentPosition - 15000).coerceAtLeast(0)
                            player.seekTo(newPosition)
                        }
                    }
                    is ViewCommand.SkipForward -> {
                        activity.player?.let { player ->
                            val duration = player.duration
                            // With any other duration the jump is capped at it, so 50,000 plus
                            // 30,000 with a 60,000 duration seeks to 60,000. When duration equals
                            // this value, no cap is applied.
                            val newPosition = if (duration != -9223372036854775807L) {
                                (player.currentPosition + 30000).coerceAtMost(duration)
                            } else {
                                player.currentPosition + 30000
                            }
                            player.seekTo(newPosition)
                        }
                    }
                }
            }
            else -> {
                // Handle view state
                val state = data as ViewState

                when (state) {
                    is ViewState.PlayerControls -> {
                        // Update play/pause button visibility based on state
                        activity.playButton.visibility = if (state.playButtonIsVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        activity.pauseButton.visibility = if (state.pauseButtonIsVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }
    }
}
