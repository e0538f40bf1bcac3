/*
 * Renders an image from an ImageSource by one of two paths. In inspection mode it draws bundled
 * drawables at once with painterResource; otherwise it builds a Coil ImageRequest and hands it to
 * AsyncImage. The tint and click handler are turned once into a color filter and a modifier that
 * every branch shares. A null source draws nothing unless height or width is non-null.
 */
package zentalio.consumer.common.ui.compose.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import zentalio.consumer.common.ui.compose.isInspectionMode
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.kajabiapp.R

/**
 * Image that loads from an [ImageSource]; in inspection mode it shows local drawables instead.
 */
@Composable
@JvmName("SourceAwareImage")
fun SourceAwareImage(
    source: ImageSource?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    width: Int? = null,
    height: Int? = null,
    tint: Color? = null,
    onClick: (() -> Unit)? = null,
    modifier: Modifier,
) {
    // A null tint leaves colorFilter null, so images keep their own colors.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    // Without onClick the empty Modifier is used, so the image gets no click handling.
    val clickableModifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier
    // The caller's modifier is applied before the clickable one, so any padding it sets lies
    // outside the click area.
    val finalModifier = modifier.then(clickableModifier)

    // In inspection mode nothing is requested through Coil, and every branch draws a drawable
    // through painterResource.
    if (isInspectionMode()) {
        when (source) {
            is ImageSource.Url -> {
                // Known sample URLs are matched by exact string equality, and the first match
                // wins; for example, secondSampleUrl draws sample_image2.
                val previewResId = when (source.value) {
                    TestingImage.thumbnailUrl -> R.drawable.sample_image4
                    TestingImage.secondSampleUrl -> R.drawable.sample_image2
                    TestingImage.firstSampleUrl -> R.drawable.sample_image4
                    else -> height ?: R.drawable.ic_image
                }
                Image(
                    painter = painterResource(id = previewResId),
                    contentDescription = contentDescription,
                    modifier = finalModifier,
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
            is ImageSource.Resource -> {
                Image(
                    painter = painterResource(id = source.value),
                    contentDescription = contentDescription,
                    modifier = finalModifier,
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
            null -> {
                // Height is tried before width, so height wins when both are set; only when both
                // are null is nothing drawn.
                val previewResId = height ?: width
                if (previewResId != null) {
                    Image(
                        painter = painterResource(id = previewResId),
                        contentDescription = contentDescription,
                        modifier = finalModifier,
                        contentScale = contentScale,
                        colorFilter = colorFilter,
                    )
                }
            }
        }
    } else {
        // Outside inspection mode each branch loads through Coil's AsyncImage with hardware
        // bitmaps allowed, unlike OptimizedImageRequest, which disables them.
        when (source) {
            is ImageSource.Url -> {
                // A new request is built on every recomposition; it sets only the data and
                // hardware flag, leaving cache policies and size to Coil's defaults.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(source.value)
                    .allowHardware(true)
                    .build()

                // Placeholder and error painters exist only when height and width, respectively,
                // are non-null; otherwise nothing shows while loading or after a failure.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = contentDescription,
                    modifier = finalModifier,
                    placeholder = height?.let { painterResource(it) },
                    error = width?.let { painterResource(it) },
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
            is ImageSource.Resource -> {
                // Drawable ids also go through Coil here, rather than painterResource as in the
                // inspection branch.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(source.value)
                    .allowHardware(true)
                    .build()

                AsyncImage(
                    model = imageRequest,
                    contentDescription = contentDescription,
                    modifier = finalModifier,
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
            // The same choice as the preview path applies here: height before width, nothing drawn
            // when both are null, and the chosen value becomes the request data.
            null -> {
                val previewResId = height ?: width
                if (previewResId != null) {
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(previewResId)
                        .allowHardware(true)
                        .build()

                    AsyncImage(
                        model = imageRequest,
                        contentDescription = contentDescription,
                        modifier = finalModifier,
                        contentScale = contentScale,
                        colorFilter = colorFilter,
                    )
                }
            }
        }
    }
}
