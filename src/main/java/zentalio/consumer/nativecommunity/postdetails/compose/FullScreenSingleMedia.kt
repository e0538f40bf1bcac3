/*
 * Shows one post attachment full screen: it picks a single URL (a thumbnail chain for videos, the
 * main URL for images, none otherwise), loads it with Coil over a gradient backdrop, and puts a
 * tappable play icon on top for videos. The loading and error states come from the
 * SubcomposeAsyncImage slots. The error slot shows an icon, the file name when there is one, and a
 * play button for videos. Every play control calls onVideoClick with the same file, so the caller
 * handles playback. Nothing is remembered between recompositions, so the URLs are worked out again
 * from file each time.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import zentalio.consumer.common.ui.compose.image.OptimizedImageRequest
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.domain.isGifFile
import zentalio.consumer.nativecommunity.common.domain.isImageFile
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.kajabiapp.R

/**
 * Full-screen media display with enhanced Coil loading support for video thumbnails
 * Priority for video thumbnails: calculatedThumbnailUrl -> thumbnailPath -> calculatedUrl -> path
 */
@Composable
fun FullScreenSingleMedia(
    file: File,
    onVideoClick: (File) -> Unit,
    modifier: Modifier = Modifier
) {
    // path is the last fallback. calculatedUrl is preferred over it in both the video and the
    // image branch below.
    val imageUrl = file.path
    val availableUrl = file.calculatedUrl
    
    // THUMBNAIL-FIRST STRATEGY for video files with multiple fallbacks
    val thumbnailUrl = if (file.isVideo) {
        // Try thumbnail URL fields in order of preference
        file.calculatedThumbnailUrl ?: file.thumbnailPath ?: availableUrl ?: imageUrl
    } else {
        // Fallback to main image for non-video image files
        if (file.isImageFile()) availableUrl ?: imageUrl else null
    }
    
    // The elvis chain above skips only null, not empty strings. A video whose
    // calculatedThumbnailUrl is "" therefore stops there, and this line turns it into null even if
    // thumbnailPath is set. A non-video file that fails isImageFile also ends up null here.
    val effectiveUrl = if (!thumbnailUrl.isNullOrEmpty()) thumbnailUrl else null
    
    // Children of this Box are stacked in order, so the play overlay drawn after the image sits on
    // top of it. With ContentScale.Fit the gradient shows in the letterbox bands around the image.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF1A1A2E),
                        Color(0xFF16213E),
                        Color(0xFF0F3460)
                    )
                )
            )
    ) {
        // The model depends on the file type. GIFs go through OptimizedImageRequest.create, and
        // everything else gets a Coil request built here.
        SubcomposeAsyncImage(
            model = when {
                // orEmpty turns a null URL into "" because create takes a non-null data argument.
                file.isGifFile() -> OptimizedImageRequest.create(data = effectiveUrl.orEmpty())

                else -> ImageRequest.Builder(LocalContext.current)
                    .data(effectiveUrl)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .size(coil.size.Size.ORIGINAL)
                    .allowRgb565(false)
                    .build()
            },
            contentDescription = file.name ?: "Media attachment",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            loading = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The shimmer covers 80% of the width and 60% of the height, centred in the
                    // grey placeholder.
                    ShimmerEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .fillMaxHeight(0.6f)
                    )

                    // Videos also get a pulsing play button over the shimmer while the thumbnail
                    // loads.
                    if (file.isVideo) {
                        PulsingPlayButton(
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            },
            error = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon, the name and the optional button are stacked and centred together
                    // in the failure state.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The drawable follows the file type: a video icon for videos and an image
                        // icon for everything else.
                        Icon(
                            painter = painterResource(
                                if (file.isVideo) R.drawable.ic_video_on else R.drawable.ic_image
                            ),
                            contentDescription = "Media preview",
                            modifier = Modifier.size(96.dp),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.height(AppDimensions.spaceMedium))
                        // The file name is shown only when it exists, while the image's
                        // contentDescription falls back to a fixed label.
                        file.name?.let { description ->
                            Text(
                                text = description,
                                style = appTextStyle(
                                    fontSize = 18.sp,
                                ),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(horizontal = AppDimensions.spaceLarge)
                            )
                        }
                        // The button keeps a video playable when its thumbnail fails, since the
                        // centred play overlay is not part of this slot.
                        if (file.isVideo) {
                            Spacer(modifier = Modifier.height(AppDimensions.spaceMedium))
                            Button(
                                onClick = { onVideoClick(file) },
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.White,
                                    contentColor = Color.Black
                                )
                            ) {
                                Text(
                                    text = stringResource(
                                        R.string.nc_post_details_media_grid_item_media_videoplay
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )

        // The overlay needs both a video and a usable URL. For a video with only null or empty URL
        // fields it is skipped.
        if (file.isVideo && effectiveUrl != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // In the modifier chain, background and clickable come before padding. The dark
                // circle and the touch target therefore cover the full xl size, while the padding
                // only shrinks the drawn glyph inside the circle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_play_circle),
                    contentDescription = "Play video",
                    modifier = Modifier
                        .size(AppDimensions.IconSize.xl)
                        .background(
                            color = Color.Black.copy(alpha = 0.6f),
                            shape = CircleShape
                        )
                        .clickable {
                            // The click sends the same file the caller passed in, matching the
                            // error-slot button.
                            onVideoClick(file)
                        }
                        .padding(AppDimensions.spaceMedium),
                    tint = Color.White
                )
            }
        }
    }
}
