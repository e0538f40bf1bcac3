/*
 * Draws a 112 by 63 dp rounded thumbnail for a lesson from a ThumbnailDomain. A painter is chosen
 * first: a fixed sample image in preview, the domain's placeholder icon when there is no poster
 * URL, or a Coil painter that loads the URL. The Image's size and tint are then picked separately
 * from the same URL check. So the placeholder sits as a small tinted icon in the box's center,
 * while a loaded poster fills the whole box.
 */
package zentalio.consumer.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.kajabiapp.R

@Composable
internal fun LessonThumbnail(domain: ThumbnailDomain) {

    val imageUrl = domain.posterImageUrl
    val placeholderRes = domain.thumbnailIcon

    Box(
        modifier = Modifier
            .size(112.dp, 63.dp)
            .background(
                color = CustomTheme.currentColors().surface,
                shape = RoundedCornerShape(AppDimensions.cornerRadius)
            )
    ) {

        // Inspection mode only swaps the painter; the size and tint below still follow imageUrl,
        // so a preview with no URL shows the sample image at 24 dp and tinted.
        val painter = if (LocalInspectionMode.current) {
            painterResource(id = TestingImage.firstSampleImageRes)
        } else {
            if (imageUrl.isNullOrEmpty()) {
                painterResource(id = placeholderRes)
            } else {
                // Crossfade fades the loaded poster in; no placeholder is set on the request, so
                // the surface background shows until it arrives.
                rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build()
                )
            }
        }

        Image(

            painter = painter,
            contentDescription = null,
            modifier = if (imageUrl.isNullOrEmpty()) {
                Modifier.size(24.dp, 24.dp).align(Alignment.Center)
            } else {
                Modifier.size(112.dp, 63.dp)
            }
                .clip(shape = RoundedCornerShape(AppDimensions.cornerRadius))
                .background(CustomTheme.currentColors().surface, shape = RectangleShape),
            contentScale = ContentScale.Crop,
            colorFilter = if (imageUrl.isNullOrEmpty()) {
                // Only the placeholder icon is tinted with the accent color; a loaded poster keeps
                // its own colors.
                ColorFilter.tint(colorResource(id = R.color.wlColorAccent))
            } else {
                null
            }
        )

    }
}
