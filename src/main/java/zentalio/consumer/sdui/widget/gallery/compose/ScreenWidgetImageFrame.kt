/*
 * Draws one gallery image cropped to fill a rounded, clickable box of the given aspect ratio. When
 * the image has a title, it is overlaid at the bottom-start corner. ScreenWidgetImageCaption draws
 * that title in white, cut off after two lines. The grid, the row and the full-screen viewer all
 * frame their images through this composable.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/**
 * One gallery image at the widget's width:height ratio, with its title as a caption.
 */
@Composable
fun ScreenWidgetImageFrame(
    image: ScreenWidgetImage,
    modifier: Modifier = Modifier,
    aspectRatio: Float,
    onClick: (ScreenWidgetImage) -> Unit = {},
) {
    // fillMaxWidth and then aspectRatio derive the height from the width, so a box 240 dp wide
    // with a ratio of 1.5 is 160 dp tall. Clipping comes before clickable, so the touch ripple
    // stays inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(AppDimensions.mediaCornerRadius))
            .clickable { onClick(image) },
        contentAlignment = Alignment.BottomStart,
    ) {
        // Crop scales the image to cover the whole box and cuts off whatever overflows.
        SourceAwareImage(
            source = ImageSource.Url(image.imageUrl),
            contentDescription = image.description.ifEmpty { image.title },
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // An image with an empty title gets no caption.
        if (image.title.isNotEmpty()) {
            ScreenWidgetImageCaption(image.title, Modifier.padding(AppDimensions.g), 13f)
        }
    }
}

/**
 * Draws text at the given size in sp; text longer than two lines ends in an ellipsis.
 */
@Composable
fun ScreenWidgetImageCaption(text: String, modifier: Modifier, size: Float) {
    Text(
        text = text,
        modifier = modifier,
        style = appTextStyle(fontSize = size.sp, color = TextColor.White),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
