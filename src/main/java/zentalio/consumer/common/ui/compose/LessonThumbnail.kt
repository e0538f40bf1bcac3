/*
 * Renders a fixed 112×63 dp thumbnail with rounded corners on the theme's thumbnail background. A
 * non-empty `imageUrl` is loaded to fill and crop the whole box. Otherwise, the `fallbackResId`
 * drawable is drawn as a centered 24 dp icon tinted with the accent color. Each of the image
 * source, modifier and tint is picked by the same empty-URL test, and all three go together to
 * `SourceAwareImage`.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.kajabiapp.R

@Composable
fun LessonThumbnail(
    imageUrl: String?,
    fallbackResId: Int,
) {
    Box(
        modifier =
            Modifier
                .size(width = 112.dp, height = 63.dp)
                .clip(RoundedCornerShape(AppDimensions.cornerRadius))
                .background(CustomTheme.currentColors().thumbnailBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both a null and an empty URL count as missing, so either one falls back to the local
        // resource.
        val source =
            if (!imageUrl.isNullOrEmpty()) {
                ImageSource.Url(imageUrl)
            } else {
                ImageSource.Resource(fallbackResId)
            }
        val modifier =
            if (!imageUrl.isNullOrEmpty()) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
            }
        // Only the fallback icon is tinted; remote images get null so their own colors are kept.
        val tint =
            if (imageUrl.isNullOrEmpty()) {
                colorResource(id = R.color.wlColorAccent)
            } else {
                null
            }

        SourceAwareImage(
            source = source,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            tint = tint,
            modifier = modifier,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LessonThumbnailPreview() {
    // A null URL makes the preview take the fallback-icon branch.
    LessonThumbnail(
        imageUrl = null,
        fallbackResId = 0,
    )
}
