package zentalio.consumer.common.ui.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

/**
 * ImageRequest factory with shared configuration.
 */
object OptimizedImageRequest {

    /**
     * Creates an ImageRequest with memory and disk caching enabled.
     * 
     * @param data Image URL
     * @param size Target size (defaults to ORIGINAL)
     * @return Configured ImageRequest
     */
    @Composable
    fun create(
        data: String,
        size: Size = Size.ORIGINAL,
    ): ImageRequest {
        // Hardware bitmaps are turned off so the decoded bitmap stays in software memory and can
        // be drawn or read by software canvases. With placeholder, error and fallback set to null,
        // no drawable is shown for those states.
        return ImageRequest.Builder(LocalContext.current)
            .data(data)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .size(SizeResolver(size))
            .placeholder(null as Drawable?)
            .error(null as Drawable?)
            .fallback(null as Drawable?)
            .build()
    }
}
