/*
 * Supplies the loading slot for Coil's SubcomposeAsyncImage: while the request is in the Loading
 * state, it draws a shimmer centered inside a Box that fills the image bounds.
 */
package zentalio.consumer.common.ui.compose.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import zentalio.consumer.nativecommunity.postdetails.compose.ShimmerEffect

// Loading content for SubcomposeAsyncImage: a shimmer inside a full-size Box.
internal val ProgressiveImageLoaderBoxLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Both the Box and the shimmer fill the maximum size, so the shimmer covers the whole
        // image area until loading ends.
        ShimmerEffect(
            modifier = Modifier.fillMaxSize(),
        )
    }
}
