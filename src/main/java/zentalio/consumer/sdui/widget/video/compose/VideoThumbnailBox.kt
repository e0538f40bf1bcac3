/*
 * Renders a tappable video thumbnail: a cover image wrapped in one of three layouts chosen by the
 * widget's image layout, with a centered play icon drawn over it. The cover comes from the image
 * URL when one is given, otherwise from the video's first frame read on the spot, and a gray
 * placeholder replaces it when no frame can be read. When the image loads, a listener stores its
 * intrinsic size in state, and the resulting recomposition picks the scaling: portrait images fit
 * to height, all others crop to fill. In inspection mode with a URL, a drawable resource looked up
 * from that URL is shown instead, using a similar orientation rule.
 */
package zentalio.consumer.sdui.widget.video.compose

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout
import zentalio.consumer.common.ui.compose.isInspectionMode
import zentalio.consumer.common.ui.compose.layout.CompactWidthLayout
import zentalio.consumer.common.ui.compose.layout.FullWidthLayout
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.kajabiapp.R

/**
 * Gray box filling all available space, shown when no cover frame could be read from the video.
 */
@Composable
private fun Placeholder() {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                }.background(color = Color.Gray),
    )
}

@Composable
internal fun CoverImage(
    videoUri: Uri,
    imageUrl: String?,
) {
    val isInPreview = isInspectionMode()

    // With a null URL, inspection mode falls through to the frame-extraction path below.
    if (isInPreview && imageUrl != null) {
        StaticPreviewImage(imageUrl = imageUrl)
        return
    }

    val context = LocalContext.current
    // Null until the image request succeeds with a positive size; setting it from the listener
    // recomposes and switches the scaling chosen below.
    var intrinsicSize by remember { mutableStateOf<Size?>(null) }

    val imageRequest = ImageRequest.Builder(context)
        .let { builder ->
            if (imageUrl != null) {
                builder.data(imageUrl)
            } else {
                // Without an image URL the first frame of the video is used as the cover
                val retriever = MediaMetadataRetriever()
                // Any exception from the data source or frame lookup yields null, and the finally
                // block releases the retriever on both paths.
                val frameBitmap: Bitmap? =
                    try {
                        retriever.setDataSource(context, videoUri)
                        retriever.getFrameAtTime(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } finally {
                        retriever.release()
                    }
                if (frameBitmap != null) {
                    builder.data(frameBitmap)
                } else {
                    // Because let is inline, this return exits CoverImage itself, so the
                    // placeholder is the only content and no AsyncImage is emitted.
                    Placeholder()
                    return
                }
            }
            builder
        }.error(R.drawable.ic_error)
        .listener(
            onSuccess = { _, result ->
                val width = result.drawable.intrinsicWidth
                val height = result.drawable.intrinsicHeight
                intrinsicSize =
                    if (width > 0 && height > 0) {
                        Size(width, height)
                    } else {
                        null
                    }
            },
        ).build()

    // Example: a 720x1280 cover has width < height, giving Fit with fillMaxHeight; 1280x720 or a
    // square 800x800 gives Crop with fillMaxSize.
    val (contentScale, modifier) =
        when {
            intrinsicSize == null ->
                ContentScale.Inside to Modifier.fillMaxSize()
            // The first branch already handled null, so the value is non-null here.
            intrinsicSize!!.width < intrinsicSize!!.height ->
                ContentScale.Fit to Modifier.fillMaxHeight()
            else ->
                ContentScale.Crop to Modifier.fillMaxSize()
        }

    AsyncImage(
        model = imageRequest,
        modifier = modifier,
        contentDescription = null,
        contentScale = contentScale,
    )
}

@Composable
internal fun StaticPreviewImage(
    imageUrl: String,
) {
    val context = LocalContext.current
    val imageRes = TestingImage.drawableForUrl(imageUrl)
    // If the drawable cannot be loaded, size is null and the Crop branch is used.
    val size = ResourcesCompat.getDrawable(context.resources, imageRes, null)?.let {
        Size(it.intrinsicWidth, it.intrinsicHeight)
    }

    // Unlike CoverImage, a square image (width equal to height) takes the Fit branch here.
    if (size != null && size.width <= size.height) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.Fit,
        )
    } else {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun VideoThumbnailBox(
    videoUri: Uri,
    imageUrl: String?,
    imageLayout: ScreenWidgetImageLayout,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick() },
    ) {
        // Any other layout value renders no cover, leaving only the play icon inside the clickable
        // box.
        when (imageLayout) {
            ScreenWidgetImageLayout.FULL_WIDTH -> FullWidthLayout {
                CoverImage(videoUri, imageUrl)
            }

            ScreenWidgetImageLayout.HALF_HEIGHT -> HalfHeightLayout {
                CoverImage(videoUri, imageUrl)
            }

            ScreenWidgetImageLayout.COMPACT_WIDTH -> CompactWidthLayout {
                CoverImage(videoUri, imageUrl)
            }

            else -> {}
        }

        // Declared after the cover so it draws on top; an Unspecified tint keeps the drawable's
        // own colors.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(AppDimensions.iconSize),
            painter = painterResource(R.drawable.ic_play_circle),
            contentDescription = "Play Icon",
            tint = Color.Unspecified,
        )
    }
}
