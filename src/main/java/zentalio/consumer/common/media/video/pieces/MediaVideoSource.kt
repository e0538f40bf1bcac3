package zentalio.consumer.common.media.video.pieces

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import zentalio.consumer.common.ui.compose.orientation.Orientation

/** A video the player can show: where it comes from, its subtitles, and how to load it into an [ExoPlayer]. */
interface MediaVideoSource {
    val id: Int
    val defaultUri: Uri?
    var overrideUri: Uri?
    val subtitles: String?
    val albumInfo: MediaAlbumInfo?
    val notificationInfo: MediaNotificationInfo?
    val subtitleTracks: List<Any>?

    fun getOrientation(): Orientation

    /** The uri that plays: the override when set, else [defaultUri]. */
    fun getEffectiveUri(): Uri?

    fun buildMediaItem(): MediaItem

    /** Loads the video into [exoPlayer]; [callback] gets each media item the player moves to. */
    fun preparePlayer(exoPlayer: ExoPlayer, callback: (MediaItem) -> Unit)
}
