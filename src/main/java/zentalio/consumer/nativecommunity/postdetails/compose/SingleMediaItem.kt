/*
 * Renders one media attachment (a plain image, a GIF or a video thumbnail) filling its box, with a
 * shimmer while loading, an error panel and, for videos, a play icon and duration badge once the
 * thumbnail has loaded. It first picks a URL by file kind, then builds a Coil request whose shape
 * depends on kind and on `loadImage`, and hands it to `SubcomposeAsyncImage`, which chooses among
 * the loading, error and success slots. Two remembered states link these parts: `retryCount` is
 * bumped by taps in the error slot and read when building plain-image requests, so each tap
 * recomposes with looser cache settings; `isMetadataLoaded` is set by the success listener and
 * gates the video overlays.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size

import zentalio.consumer.common.ui.compose.image.OptimizedImageRequest
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.domain.isGifFile
import zentalio.consumer.nativecommunity.common.domain.isImageFile
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.kajabiapp.R

/**
 * The whole tile is clickable through `onClick`, and when `loadImage` is false no request is
 * built, so the image gets a null model.
 */
@Composable
fun SingleMediaItem(
    file: File,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loadImage: Boolean = true,
) {
    val isVideo = file.isVideo
    
    // Videos try the thumbnail URLs first and fall back to the file's own URL; files that are
    // neither videos nor images get no URL at all.
    val imageUrl = if (isVideo) {
        // For video files, use thumbnail if available
        file.calculatedThumbnailUrl ?: file.thumbnailPath ?: file.calculatedUrl ?: file.path
    } else if (file.isImageFile()) {
        file.calculatedUrl ?: file.path
    } else {
        null
    }

    // Kept across recompositions and counts the user's retry taps; the retry lambda stops it at 3,
    // and the plain-image branch reads it to choose cache policies.
    val retryCount = remember { mutableStateOf(0) }
    // Becomes true on the first successful load and is never reset here, so the video overlays
    // stay once shown.
    val isMetadataLoaded = remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(AppDimensions.o))
            .background(
                color = colorResource(id = R.color.grey_100),
                shape = RectangleShape
            )
            .clickable { onClick() }
            .semantics(
                mergeDescendants = false
            ) {
                // Falls back to a fixed label when the file has no name.
                contentDescription = file.name ?: "Media attachment"
                // Videos are announced as buttons and other media as images, though the click
                // handler is the same for both.
                role = if (isVideo) Role.Button else Role.Image
            },
        contentAlignment = Alignment.TopStart
    ) {
        // GIFs take the shared optimized request at 600x600, while videos get a plain request at
        // the same fixed size; neither reads `retryCount`.
        val imageRequest = if (!loadImage) {
            null
        } else if (isVideo) {
            // For videos, load the thumbnail URL at a fixed size
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .size(Size(Dimension.Pixels(600), Dimension.Pixels(600)))
                .allowHardware(true)
                .build()
        } else if (file.isGifFile()) {
            // Optimized GIF loading
            OptimizedImageRequest.create(
                data = imageUrl.orEmpty(),
                size = Size(Dimension.Pixels(600), Dimension.Pixels(600))
            )
        } else {
            // Regular image loading; caches are bypassed once the user retries
            val currentRetryCount = retryCount.value

            // Extra request options applied on top of the cache settings
            val applyRequestOptions = remember {
                { requestBuilder: ImageRequest.Builder -> requestBuilder.allowHardware(true) }
            }
            
            // Caches are loosened step by step as retries grow: at count 0 every cache is on, at 1
            // the disk cache is off, and at 2 or 3 both the disk and network caches are off; the
            // memory cache stays enabled at every count.
            val builder = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(when {
                    currentRetryCount > 0 -> CachePolicy.DISABLED
                    else -> CachePolicy.ENABLED
                })
                .networkCachePolicy(when {
                    currentRetryCount > 1 -> CachePolicy.DISABLED
                    else -> CachePolicy.ENABLED
                })

            // The remembered options lambda enables hardware bitmaps on the builder before it is
            // built.
            applyRequestOptions(builder).build()
        }

        // Remembered so the same listener instance is passed on each recomposition; it also fires
        // for images, but only the video overlays read the flag it sets.
        val successListener = remember {
            { _: AsyncImagePainter.State.Success -> isMetadataLoaded.value = true }
        }

        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = file.name ?: "Media attachment",
            modifier = Modifier.fillMaxSize(),

            loading = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The shimmer fills the tile, and for videos a pulsing play button is layered
                    // over it.
                    ShimmerEffect(modifier = Modifier.fillMaxSize())
                    if (isVideo) {
                        PulsingPlayButton(
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            },
            error = {
                // Non-video images may be retried up to three times
                val retry = remember(isVideo) {
                    {
                        // Retries apply only to non-video files and stop at 3; raising the count
                        // recomposes the tile, and for plain images this builds a new request with
                        // the stricter cache policy. For GIFs the request ignores the count, so
                        // only the label changes.
                        if (!isVideo && retryCount.value < 3) {
                            retryCount.value = retryCount.value + 1
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { retry() },
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A failed video thumbnail is shown as a processing notice rather than an
                        // error, and tapping it does nothing because the retry lambda skips
                        // videos.
                        if (isVideo) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_video_on),
                                contentDescription = "Video processing",
                                modifier = Modifier.size(AppDimensions.e),
                                tint = colorResource(id = R.color.grey_400)
                            )
                            Spacer(modifier = Modifier.height(AppDimensions.g))
                            Text(
                                text = "Preparing video...",
                                color = colorResource(id = R.color.grey_400),
                                textAlign = TextAlign.Center,
                                style = appTextStyle(fontSize = 12.sp)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "Please wait a moment",
                                color = colorResource(id = R.color.grey_500),
                                textAlign = TextAlign.Center,
                                style = appTextStyle(fontSize = 10.sp)
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_error),
                                contentDescription = "Failed to load",
                                tint = colorResource(id = R.color.grey_400)
                            )
                            
                            Spacer(modifier = Modifier.height(4.dp))
                            // At counts 0 to 2 the label offers a retry; after the third tap it
                            // reads "Failed to load", and further taps leave the count at 3.
                            Text(
                                text = if (retryCount.value < 3) "Tap to retry" else "Failed to load",
                                color = colorResource(id = R.color.grey_400),
                                textAlign = TextAlign.Center,
                                style = appTextStyle(fontSize = 12.sp)
                            )
                        }
                    }
                }
            },
            onSuccess = successListener,
            contentScale = ContentScale.Crop
        )

        // These overlays come after the image inside the Box, so they are drawn on top of it.
        if (isVideo) {
            if (isMetadataLoaded.value) {
                // The play icon sits centred on a translucent black circle, padded inside its
                // fixed size.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_play_circle),
                        contentDescription = "Play video",
                        modifier = Modifier
                            .size(AppDimensions.f)
                            .background(
                                color = Color.Black.copy(alpha = 0.6f),
                                shape = CircleShape
                            )
                            .padding(AppDimensions.h),
                        tint = Color.White
                    )
                }

                // The badge is pinned to the bottom-start corner and appears only when the file
                // has a duration.
                file.duration?.let { duration ->
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(AppDimensions.g)
                            .background(
                                color = Color.Black.copy(alpha = 0.7f),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 2.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The duration is read as seconds; negative values are clamped to 0 and
                        // fractions are dropped by `toInt`.
                        val d = duration.toDouble()
                        val durationSeconds = if (d < 0) 0 else d.toInt()
                        val hours = durationSeconds / 3600
                        val minutes = (durationSeconds % 3600) / 60
                        val seconds = durationSeconds % 60
                        // Hours appear only when present: 3725 seconds gives 1:02:05, while 125
                        // seconds gives 2:05 with minutes left unpadded.
                        val formattedDuration = if (hours > 0) {
                            "%d:%02d:%02d".format(hours, minutes, seconds)
                        } else {
                            "%d:%02d".format(minutes, seconds)
                        }

                        Text(
                            text = formattedDuration,
                            color = Color.White,
                            style = appTextStyle(fontSize = 12.sp)
                        )
                    }
                }
            }
        }
    }
}
