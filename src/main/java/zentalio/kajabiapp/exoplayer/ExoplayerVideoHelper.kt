package zentalio.kajabiapp.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The lesson video player shared by the post screens and the playback service. The player is
 * built on first use; [playerView] is the view currently showing it, if any.
 */
@UnstableApi
class ExoplayerVideoHelper @Inject constructor(@ApplicationContext private val context: Context) {

    enum class VideoPlayerTypes { Exoplayer, CastPlayer }

    var player: ExoPlayer? = null
        private set

    var playerView: PlayerView? = null

    private fun ensurePlayer(): ExoPlayer =
        player ?: ExoPlayer.Builder(context).build().also { player = it }

    /** Plays [url] from the start, in [view] when one is given. */
    fun playUrl(url: String, view: PlayerView?) {
        val exoPlayer = ensurePlayer()
        view?.let {
            it.player = exoPlayer
            playerView = it
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun stopPlayback() {
        player?.stop()
    }

    fun release() {
        playerView?.player = null
        playerView = null
        player?.release()
        player = null
    }
}
