/*
 * Adapts Picasso's Target interface to a single drawable callback, which can fire twice per load:
 * once with the placeholder, then with the result or error drawable.
 */
package zentalio.consumer.common.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import timber.log.Timber

// Hands every drawable Picasso produces (placeholder, result or error) to the callback.
internal class PicassoTarget(
    private val callback: (Drawable?) -> Unit,
    private val context: Context
) : Target {
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = callback(placeHolderDrawable)

    /**
     * Wrapping with the context's resources gives the drawable the display density.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) =
        callback(BitmapDrawable(context.resources, bitmap))

    /**
     * Only the exception message is logged, not its stack trace.
     */
    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        Timber.w("Failed to load artwork: ${e.message}")
        callback(errorDrawable)
    }
}
