/*
 * Stands in for a MediaVideoSource in tests: it reports no URIs, metadata or subtitles, gives NONE
 * as orientation and does nothing when preparing a player. buildMediaItem, compareTo and hashCode
 * throw, and equals throws for a different instance of this class, so instances cannot be sorted
 * or used as hash keys.
 */
package zentalio.consumer.common.media.video.pieces

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import zentalio.consumer.common.ui.compose.orientation.Orientation

@UnstableApi
class MediaVideoSourceTD : MediaVideoSource, Comparable<MediaVideoSourceTD> {
    override var overrideUri: Uri? = null

    /**
     * Always 0, unlike the counting ids of MediaVideoSourceImpl.
     */
    override val id: Int
        get() = 0

    override fun buildMediaItem(): MediaItem {
        TODO("Not implemented -- should not call this during testing")
    }

    override fun preparePlayer(exoPlayer: ExoPlayer, callback: (MediaItem) -> Unit) {
    }

    override val albumInfo: MediaAlbumInfo? = null
    override val subtitleTracks: List<Any>? = null
    override val notificationInfo: MediaNotificationInfo? = null
    override val subtitles: String? = null

    override fun getOrientation(): Orientation = Orientation.NONE

    override fun compareTo(other: MediaVideoSourceTD): Int {
        throw NullPointerException()
    }

    /**
     * Null until a test sets overrideUri; defaultUri is not consulted.
     */
    override fun getEffectiveUri(): Uri? = overrideUri

    /**
     * The same instance gives true, and null or another class gives false; a different instance of
     * this class meets a condition that always holds and throws.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) return true
        if (other?.javaClass != MediaVideoSourceTD::class.java) {
            result = false
        } else {
            other as MediaVideoSourceTD

            if (null == null)
                throw NullPointerException()
            else result = false
        }
        return result
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override val defaultUri: Uri? = null
}
