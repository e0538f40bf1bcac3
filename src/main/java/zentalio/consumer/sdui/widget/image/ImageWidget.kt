/*
 * Draws one server-driven image widget: a cropped, full-width image loaded from the domain's URL,
 * placed in one of three layouts chosen by the domain's layout value. Every layout gets the same
 * tap handler. That handler is built from the Hilt view model's dependencies and the navigation
 * lambda. It is remembered against the navigation lambda, the view model and the domain, so
 * recompositions reuse it until one of those changes.
 */
package zentalio.consumer.sdui.widget.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.layout.CompactWidthLayout
import zentalio.consumer.common.ui.compose.layout.FullWidthLayout
import zentalio.consumer.coursedetails.compose.MultiActionCallback
import zentalio.consumer.sdui.widget.image.domain.ImageWidgetDomain
import zentalio.consumer.sdui.widget.video.compose.HalfHeightLayout

@Composable
fun ImageWidget(
    domain: ImageWidgetDomain,
    screenNavigationRef: () -> ScreenNavigation?,
) {
    // Without a key, every ImageWidget under the same ViewModelStoreOwner gets this one instance,
    // which holds only injected dependencies.
    val viewModel: ImageWidgetViewModel = hiltViewModel()
    // The tap is tracked and routed by MultiActionCallback kind 6, with the navigation of tap time.
    val onClick: () -> Unit = remember(screenNavigationRef, viewModel, domain) {
        { MultiActionCallback(screenNavigationRef, 6, viewModel, domain).invoke() }
    }
    // The image is passed as a composable lambda, so each layout decides where and how large it is
    // drawn.
    val image = @Composable {
        SourceAwareImage(
            source = ImageSource.Url(domain.imageUrl),
            contentDescription = domain.description,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    when (domain.layout) {
        ScreenWidgetImageLayout.FULL_WIDTH -> FullWidthLayout(onClick, image)
        // HalfHeightLayout takes no click handler, so a clickable Box wraps it; the other two
        // layouts receive onClick directly.
        ScreenWidgetImageLayout.HALF_HEIGHT -> Box(Modifier.clickable(onClick = onClick)) { HalfHeightLayout(image) }
        ScreenWidgetImageLayout.COMPACT_WIDTH -> CompactWidthLayout(onClick, image)
    }
}
