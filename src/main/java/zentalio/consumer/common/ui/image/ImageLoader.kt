/*
 * Abstracts image loading behind three entry points: a drawable callback, a player's default
 * artwork, and an ImageView with optional placeholder and error resources.
 */
package zentalio.consumer.common.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import zentalio.consumer.common.media.video.pieces.CustomPlayerView

interface ImageLoader {
    fun loadBitmap(context: Context, uri: Uri?, dispatch: (Drawable?) -> Unit)
    fun loadThumbnail(url: String?, playerView: CustomPlayerView)
    fun loadInto(url: String?, imageView: ImageView, placeholderRes: Int? = null, errorRes: Int? = null)
}
