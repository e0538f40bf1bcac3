package zentalio.kajabiapp.exoplayer

import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import zentalio.kajabiapp.datamodels.misc.PortableExoPlayerObj
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/**
 * Builds the inline players of media embeds.
 */
@UnstableApi
object ExoplayerUtil {

    /**
     * A player view for [url], prepared but paused. The player and view are stored in [holder],
     * and the player is registered with the holder's anchor so only one embed plays at a time.
     */
    @JvmStatic
    fun createPlayerView(
        container: ViewGroup,
        holder: PortableExoPlayerObj,
        url: String?,
        listener: OnTaskCompleteListener?
    ): PlayerView? {
        if (url.isNullOrEmpty()) return null
        val context = container.context
        val dataSourceFactory = holder.dataSourceFactory ?: DefaultDataSource.Factory(context)
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        val playerView = PlayerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.player = player
        }
        holder.dataSourceFactory = dataSourceFactory
        holder.simpleExoPlayer = player
        holder.playerView = playerView
        holder.anchoredExoplayersLink?.addPlayer(player, false)
        return playerView
    }
}
