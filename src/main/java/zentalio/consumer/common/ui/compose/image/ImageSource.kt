package zentalio.consumer.common.ui.compose.image

import androidx.annotation.DrawableRes

/**
 * Sealed class representing different types of image sources.
 */
sealed class ImageSource {
    /**
     * Remote image URL
     */
    data class Url(val value: String) : ImageSource()

    /**
     * Local drawable resource
     */
    data class Resource(@DrawableRes val value: Int) : ImageSource()
}
