package zentalio.kajabiapp.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.Product

/**
 * The lesson video player shared by the post screens and the playback service. The player is
 * built with the helper, as the service builds its session around it on creation, and again on
 * first use after a release; [playerView] is the view currently showing it, if any.
 */
@UnstableApi
@Singleton
class ExoplayerVideoHelper @Inject constructor(@ApplicationContext private val context: Context) {

    enum class VideoPlayerTypes { Exoplayer, CastPlayer }

    var player: ExoPlayer? = ExoPlayer.Builder(context).build()
        private set

    var playerView: PlayerView? = null

    /** The local player; null after a release until playback builds it again. */
    val exoPlayer: ExoPlayer?
        get() = player

    /** The Cast session's player; the Cast stand-in opens no remote session, so none is set. */
    var castPlayer: Player? = null

    /** Where playback goes now: the Cast player while there is one, else the local player. */
    val currentPlayer: Player?
        get() = castPlayer ?: player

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

    /** Plays the post's video ([videoUrl], else the post's own) on [target], the local player when null. */
    fun startPlayback(target: Player?, videoUrl: String?, post: Post?, product: Product?, playWhenReady: Boolean) =
        play(target, videoUrl ?: post?.videoUrl, null, 0f, playWhenReady)

    fun playVideo(target: Player?, videoUrl: String?, post: Post?, product: Product?, playWhenReady: Boolean) =
        startPlayback(target, videoUrl, post, product, playWhenReady)

    /** Loads the post's video into the local player, playing it only when [playWhenReady]. */
    fun loadPostMedia(videoUrl: String?, post: Post?, product: Product?, playWhenReady: Boolean) =
        play(null, videoUrl ?: post?.videoUrl, null, 0f, playWhenReady)

    /** Plays [url] (one quality of the post's video) from [resumePercent] (0-100) of its length. */
    fun playUrl(url: String?, videoUrl: String?, post: Post?, product: Product?, resumePercent: Float) =
        play(null, url ?: videoUrl ?: post?.videoUrl, null, resumePercent, true)

    /** Plays the post's video with the SubRip captions at [captionsUrl] in [languageCode]. */
    fun playWithCaptions(languageCode: String, captionsUrl: String, videoUrl: String?, post: Post?, product: Product?, resumePercent: Float) {
        val captions = captionsUrl.takeIf { it.isNotEmpty() }?.let {
            MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(it))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                .setLanguage(languageCode)
                .setSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_DEFAULT)
                .build()
        }
        play(null, videoUrl ?: post?.videoUrl, captions, resumePercent, true)
    }

    private fun play(requested: Player?, url: String?, captions: MediaItem.SubtitleConfiguration?, resumePercent: Float, playWhenReady: Boolean) {
        if (url.isNullOrEmpty()) return
        val target = requested ?: ensurePlayer()
        playerView?.let { if (it.player !== target) it.player = target }
        val item = MediaItem.Builder().setUri(url)
        captions?.let { item.setSubtitleConfigurations(listOf(it)) }
        target.setMediaItem(item.build())
        if (resumePercent > 0f && resumePercent < 100f) {
            target.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState != Player.STATE_READY) return
                    target.removeListener(this)
                    if (target.duration > 0) target.seekTo((target.duration * resumePercent / 100f).toLong())
                }
            })
        }
        target.playWhenReady = playWhenReady
        target.prepare()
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
