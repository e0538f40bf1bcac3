/*
 * A Media3 player listener that throws NullPointerException for buffering, ready and ended states,
 * any player error, any video size change, and the start of playback.
 */
package zentalio.consumer.videoplayer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class VideoPerformanceMonitorPlayerListener: Player.Listener {

  override fun onPlaybackStateChanged(playbackState: Int) {
    // STATE_IDLE matches no branch and returns normally.
    when (playbackState) {
      Player.STATE_BUFFERING -> {
        throw NullPointerException()
      }
      Player.STATE_READY -> {
        throw NullPointerException()
      }
      Player.STATE_ENDED -> {
        throw NullPointerException()
      }
    }
  }

  override fun onPlayerError(error: PlaybackException) {
    throw NullPointerException()
  }

  override fun onVideoSizeChanged(videoSize: VideoSize) {
    throw NullPointerException()
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    // A pause (false) returns without throwing.
    if (isPlaying) {
      throw NullPointerException()
    }
  }

}
