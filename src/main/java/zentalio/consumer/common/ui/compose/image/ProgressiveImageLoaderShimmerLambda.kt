package zentalio.consumer.common.ui.compose.image

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import zentalio.consumer.nativecommunity.postdetails.compose.ShimmerEffect

// Loading content for SubcomposeAsyncImage: a shimmer filling the available space.
internal val ProgressiveImageLoaderShimmerLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    ShimmerEffect(
        modifier = Modifier.fillMaxSize(),
    )
}
