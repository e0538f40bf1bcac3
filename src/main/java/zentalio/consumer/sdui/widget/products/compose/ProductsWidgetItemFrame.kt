/*
 * Draws one product card in three nested parts. The index overload looks up the item and reads the
 * title position. It wraps everything in the outer frame, a clipped, clickable Column. Inside sits
 * the image card, a clipped 16:9 Box. When the title goes under the image, the title text follows
 * the card. One rounded shape clips both the frame and the card, so their corners match.
 */
package zentalio.consumer.sdui.widget.products.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.sdui.ScreenWidgetTitlePosition
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain
import zentalio.kajabiapp.R

/**
 * The product at index: its 16:9 image with the title over or under it.
 */
@Composable
fun ProductsWidgetItemFrame(
    domain: ProductsWidgetDomain,
    index: Int,
    modifier: Modifier = Modifier,
    onItemClick: (ProductsWidgetItemDomain) -> Unit = {},
) {
    // The index must lie within domain.items, or this throws IndexOutOfBoundsException. Both
    // layouts only pass 0 until items.size.
    val item = domain.items[index]
    // Any title position other than OVER_IMAGE puts the title under the image.
    val overImage = domain.titlePosition == ScreenWidgetTitlePosition.OVER_IMAGE
    // One shape is shared by the outer frame and the image card.
    val shape = RoundedCornerShape(AppDimensions.cornerRadius)
    // The whole frame, image and title alike, is one tap target. It hands the item to onItemClick,
    // which does nothing by default. The caller's modifier, such as width or padding, comes before
    // the click.
    ProductsWidgetItemFrame(modifier.clickable { onItemClick(item) }, shape) {
        // The card's height follows from its width: a 240 dp card in the horizontal row is 240 × 9
        // / 16 = 135 dp high.
        ProductsWidgetItemCard(overImage, Modifier.fillMaxWidth().aspectRatio(16f / 9f), shape) {
            // Only a null imageUrl falls back to the bundled ic_product drawable. Any other string
            // is loaded as a URL. The image is cropped to fill the card.
            SourceAwareImage(
                source = item.imageUrl?.let { ImageSource.Url(it) } ?: ImageSource.Resource(R.drawable.ic_product),
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            // An overlaid title is composed after the image, so it is drawn on top. It sits at the
            // card's bottom start in white.
            if (overImage) ProductsWidgetItemText(item.title, titleOverImage = true)
        }
        // Otherwise the title is the Column's second child, below the card, in the default dark
        // color.
        if (!overImage) ProductsWidgetItemText(item.title)
    }
}

/** An item's frame: its parts one under the other, within the item's shape. */
@Composable
fun ProductsWidgetItemFrame(
    modifier: Modifier,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    // Clipping here also clips the title under the image to the rounded shape.
    Column(modifier = modifier.clip(shape)) { content() }
}

/**
 * The item's image card in its shape; with the title over the image, the content sits at the
 * card's bottom start.
 */
@Composable
fun ProductsWidgetItemCard(
    titleOverImage: Boolean,
    modifier: Modifier,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    // TopStart only matters for the image-only case, where the image fills the box anyway.
    Box(
        modifier = modifier.clip(shape),
        contentAlignment = if (titleOverImage) Alignment.BottomStart else Alignment.TopStart,
    ) { content() }
}

/** An item's title, white over the image or dark under it. */
@Composable
fun ProductsWidgetItemText(
    title: String,
    modifier: Modifier = Modifier,
    titleOverImage: Boolean = false,
) {
    // Padding g on all sides. A long title stops at two lines and ends with an ellipsis.
    Text(
        text = title,
        modifier = modifier.padding(AppDimensions.g),
        style = appTextStyle(
            fontWeight = AppFontWeight.SemiBold,
            fontSize = 15.sp,
            color = if (titleOverImage) TextColor.White else TextColor.Charcoal500,
        ),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
