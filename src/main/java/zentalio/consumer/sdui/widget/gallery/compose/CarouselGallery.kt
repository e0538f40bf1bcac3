/*
 * Passes the image count to CommonPagerLayout, which calls back with each index so that image is
 * drawn in a ScreenWidgetImageFrame at the shared aspect ratio, with clicks forwarded to
 * onItemClick.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.sdui.widget.common.CommonPagerLayout

@Composable
fun CarouselGallery(
    images: List<ScreenWidgetImage>,
    aspectRatio: Float,
    onItemClick: (image: ScreenWidgetImage) -> Unit = {},
) = CommonPagerLayout(images.size) { index ->
    val image = images[index]
    ScreenWidgetImageFrame(
        image = image,
        aspectRatio = aspectRatio,
        onClick = { onItemClick(it) },
    )
}

@Preview(showBackground = true)
@Composable
fun CarouselGalleryPreview() {
    // The list is empty, so CommonPagerLayout receives a count of zero.
    CarouselGallery(
        images = emptyList(),
        aspectRatio = 1.75f,
    )
}
