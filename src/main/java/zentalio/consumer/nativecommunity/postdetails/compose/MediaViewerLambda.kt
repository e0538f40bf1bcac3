package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import coil.request.ImageRequest

// Semantics of the button that closes the full screen media viewer
private val closeViewerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Close full screen media viewer"
}

// Request setup passed to withRetryLogic: loads the image at 600 x 600 px
private val fixedSizeImageRequest: ImageRequest.Builder.() -> ImageRequest.Builder = {
    size(600)
}
