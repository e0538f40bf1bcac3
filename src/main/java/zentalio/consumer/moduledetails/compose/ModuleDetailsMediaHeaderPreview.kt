package zentalio.consumer.moduledetails.compose

import androidx.compose.runtime.Composer

/**
 * Shows the header at a 1.0 ratio, not the 1.7783505 the frame uses.
 */
fun ModuleDetailsMediaHeaderPreview(composer: Composer, changed: Int)
{
    if ((changed and 3) == 2 && composer.i()) composer.E()
    else
    {
        val thumbnailUrl = "www.images.google.com/image_url"
        ModuleDetailsMediaHeader(
            thumbnailUrl = thumbnailUrl,
            1.0f,
            composer,
            54
        )
    }
}
