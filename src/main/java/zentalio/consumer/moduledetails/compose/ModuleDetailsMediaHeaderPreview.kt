/*
 * Previews the media header alone with a sample URL and an aspect ratio of 1.0 instead of the
 * frame's 1.7783505.
 */
package zentalio.consumer.moduledetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ModuleDetailsMediaHeaderPreview() {
    val thumbnailUrl = "www.images.google.com/image_url"
    ModuleDetailsMediaHeader(
        thumbnailUrl = thumbnailUrl,
        1.0f,
    )
}
