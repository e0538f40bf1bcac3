/*
 * Hands image URLs and their target views to a Picasso-backed loader, with or without placeholder
 * and error drawables.
 */
package zentalio.consumer.common.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import javax.inject.Inject

/** Loads remote images into views through the app's [ImageLoader]. */
class LoadImageUseCase @Inject constructor() {
    /**
     * Each instance constructs its own PicassoImageLoader rather than receiving one.
     */
    val imageLoader: ImageLoader = PicassoImageLoader()

    fun load(url: String?, imageView: ImageView) {
        imageLoader.loadInto(url, imageView)
    }

    /**
     * url may be null; both drawable ids go straight to the loader.
     */
    fun loadImage(
        url: String?,
        imageView: ImageView,
        @DrawableRes defaultImage: Int,
        @DrawableRes errorImage: Int,
    ) {
        imageLoader.loadInto(url, imageView, defaultImage, errorImage)
    }
}
