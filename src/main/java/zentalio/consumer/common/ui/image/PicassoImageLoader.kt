/*
 * Loads images with Picasso's shared instance. The two callback-style methods wrap their consumer
 * in a PicassoTarget. loadInto loads straight into the view and uses a ScaleTypeCallback to undo a
 * temporary scale type.
 */
package zentalio.consumer.common.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import zentalio.consumer.common.media.video.pieces.CustomPlayerView

class PicassoImageLoader : ImageLoader {
    override fun loadBitmap(context: Context, uri: Uri?, dispatch: (Drawable?) -> Unit) {
        Picasso.get()
            .load(uri)
            .into(PicassoTarget(dispatch, context))
    }

    override fun loadThumbnail(url: String?, playerView: CustomPlayerView) {
        val context = playerView.context
        // The artwork is reassigned on each target callback, so it may first be set to the
        // placeholder or null before the loaded image replaces it.
        Picasso.get()
            .load(url)
            .into(PicassoTarget({ drawable -> playerView.defaultArtwork = drawable }, context))
    }

    override fun loadInto(url: String?, imageView: ImageView, placeholderRes: Int?, errorRes: Int?) {
        val picasso = Picasso.get().load(url)
        // Read before the scale type is overwritten below; otherwise the callback would restore
        // CENTER_INSIDE instead of the caller's setting.
        val originalScaleType = imageView.scaleType
        val callback = ScaleTypeCallback(imageView, originalScaleType)

        // Placeholder and error images are shown centred; the original scale type comes back on success.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (placeholderRes != null) picasso.placeholder(placeholderRes)
        if (errorRes != null) picasso.error(errorRes)

        picasso.into(imageView, callback)
    }
}
