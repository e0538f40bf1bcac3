/*
 * Draws a product's thumbnail as a full-width box whose height comes from ThumbnailSize, clipped
 * to the app's rounded corners. The two-argument version shows the remote image when the product
 * has a URL. Otherwise it hands over to the one-argument version, which fills the same box with
 * the flat charcoal_200 color, so a row keeps its layout whether or not an image exists.
 */
package zentalio.consumer.library.courses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.library.courses.domain.ProductDomain
import zentalio.kajabiapp.R

/** The product's image at the given size; a product without one gets the plain placeholder. */
@Composable
fun ProductThumbnail(product: ProductDomain, size: ThumbnailSize) {
    val imageUrl = product.imageUrl
    if (imageUrl == null) {
        ProductThumbnail(size)
    } else {
        // Crop scales the image to cover the whole box and cuts off the overflow, so a Small
        // thumbnail stays 96 dp tall whatever the image's proportions.
        SourceAwareImage(
            source = ImageSource.Url(imageUrl),
            contentDescription = product.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(size.height)
                .clip(RoundedCornerShape(AppDimensions.cornerRadius)),
        )
    }
}

/** The placeholder: a plain rounded shape of the thumbnail's size. */
@Composable
fun ProductThumbnail(size: ThumbnailSize) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(size.height)
            .clip(RoundedCornerShape(AppDimensions.cornerRadius))
            .background(colorResource(R.color.charcoal_200)),
    )
}
