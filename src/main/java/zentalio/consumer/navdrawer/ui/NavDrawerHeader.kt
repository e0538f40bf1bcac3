package zentalio.consumer.navdrawer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.kajabiapp.R

/** Height of the navigation drawer header, in dp. */
val headerHeight = 54.0f

/**
 * Header of the navigation drawer with an optional image and a single-line title.
 *
 * @param title The text shown in the header.
 * @param source The source of the optional image shown before the title.
 * @param onClick Callback invoked when the image is selected.
 * @param modifier The modifier to be applied to the header.
 */
@Composable
fun NavDrawerHeader(
    title: String,
    source: ImageSource?,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The height is fixed at 54dp and the padding is horizontal only, so a 48dp image leaves 3dp
    // above and below.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .height(headerHeight.dp)
            .background(color = colorResource(R.color.zentalioLightGrey), shape = RectangleShape)
            .padding(
                horizontal = AppDimensions.h,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no source, nothing is drawn before the title and onClick is never wired, so the
        // header has no clickable area.
        source?.let { imageSource ->
            SourceAwareImage(
                source = imageSource,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(NavValues.imageSize.dp)
                    .padding(end = AppDimensions.h),
                onClick = onClick
            )
        }
        // Weight gives the title all remaining width. The title is centred in that width, not
        // across the whole header, so an image shifts it right. One line with an ellipsis keeps it
        // inside the fixed height.
        Text(
            text = title,
            style =
            appTextStyle(
                AppFontWeight.Bold,
                fontSize = 19.sp,
                color = TextColor.Charcoal500,
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier =
            Modifier
                .weight(1f)
        )
    }
}
