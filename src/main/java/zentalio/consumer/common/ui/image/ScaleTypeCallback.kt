/*
 * Restores an ImageView's saved scale type once Picasso loads successfully; on failure the current
 * scale type stays and the error message is logged.
 */
package zentalio.consumer.common.ui.image

import android.widget.ImageView
import com.squareup.picasso.Callback
import timber.log.Timber

internal class ScaleTypeCallback(
    private val imageView: ImageView,
    private val originalScaleType: ImageView.ScaleType
) : Callback {
    override fun onSuccess() {
        imageView.scaleType = originalScaleType
    }
    override fun onError(e: Exception?) {
        Timber.w("Image load failed: ${e?.message}")
    }
}
