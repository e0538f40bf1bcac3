/*
 * Shows a lesson's header picture in a full-width box with a fixed width-to-height ratio, cropping
 * it to fill. The source is chosen on each composition: a bundled placeholder for an empty URL, a
 * TestingImage drawable in inspection mode, otherwise the URL loaded through Coil with a
 * crossfade.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import zentalio.consumer.common.ui.compose.isInspectionMode
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.kajabiapp.R

@Composable
internal fun HeaderImage(url: String) {
    val drawable = TestingImage.drawableForUrl(url)
    // Height is width divided by 1.7782805, so a 1000 px wide box is about 562 px tall; the Image
    // below repeats the same ratio.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.7782805f)
    ) {
        val painter = when {
            // The empty check comes first, so an empty URL shows the placeholder even in
            // inspection mode.
            url.isEmpty() -> {
                painterResource(id = R.drawable.ic_image)
            }

            isInspectionMode() -> {
                painterResource(id = drawable)
            }

            else -> {
                val context = LocalContext.current
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .crossfade(true)
                    .build()
                rememberAsyncImagePainter(model = request)
            }
        }

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7782805f),
            contentScale = ContentScale.Crop,
        )
    }
}
