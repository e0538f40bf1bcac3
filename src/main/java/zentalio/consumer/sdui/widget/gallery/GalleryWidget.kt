/*
 * Renders a server-driven gallery section: an optional title, an optional description, and then
 * one of three gallery layouts picked by the domain's layout value. Every image tap goes through
 * handleImageTap. If the image carries a usable action and navigation is available, the tap is
 * logged and dispatched through the view model's action handler. Otherwise the caller's
 * onImageTapped callback receives the tapped image, the full image list and the ratio. Navigation
 * is read through screenNavigationRef only when a tap happens, not during composition.
 */
package zentalio.consumer.sdui.widget.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.common.network.sdui.ScreenWidgetGalleryLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.sdui.widget.gallery.compose.CarouselGallery
import zentalio.consumer.sdui.widget.gallery.compose.GridGallery
import zentalio.consumer.sdui.widget.gallery.compose.HorizontalGallery
import zentalio.consumer.sdui.widget.gallery.domain.GalleryWidgetDomain

/**
 * The default onImageTapped does nothing, so taps on images without a runnable action are dropped
 * unless the caller supplies a callback.
 */
@Composable
fun GalleryWidget(
    domain: GalleryWidgetDomain,
    screenNavigationRef: () -> ScreenNavigation?,
    onImageTapped: (
        tappedImage: ScreenWidgetImage,
        images: List<ScreenWidgetImage>,
        ratio: Float,
    ) -> Unit = { _, _, _ -> },
) {
    // With no key given, hiltViewModel returns the instance scoped to the current
    // ViewModelStoreOwner, so galleries under the same owner share one view model.
    val model = hiltViewModel<GalleryWidgetViewModel>()

    Column(
        modifier = Modifier
            .background(CustomTheme.currentColors().background)
            .padding(horizontal = AppDimensions.horizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (domain.titleVisible) {
            Text(
                text = domain.title,
                modifier = Modifier.fillMaxWidth(),
                style = appTextStyle(fontWeight = AppFontWeight.SemiBold, fontSize = 17.sp),
            )
            // The gap is added only together with the title, so a hidden title leaves no empty
            // space above the description.
            Spacer(modifier = Modifier.height(height = AppDimensions.horizontal))
        }

        if (domain.descriptionVisible) {
            Text(
                text = domain.description,
                modifier = Modifier.fillMaxWidth(),
                style = appTextStyle(fontSize = 12.sp),
            )
            Spacer(modifier = Modifier.height(height = AppDimensions.horizontal))
        }

        // One shared lambda means every layout routes its taps the same way, with the current
        // domain and model captured.
        val onTap = { tapped: ScreenWidgetImage ->
            handleImageTap(
                domain, tapped, screenNavigationRef, model, onImageTapped
            )
        }

        when (domain.layout) {
            ScreenWidgetGalleryLayout.HORIZONTAL -> {
                HorizontalGallery(images = domain.images, aspectRatio = domain.ratio, onItemClick = onTap)
            }
            ScreenWidgetGalleryLayout.CAROUSEL -> {
                CarouselGallery(images = domain.images, aspectRatio = domain.ratio, onItemClick = onTap)
            }
            ScreenWidgetGalleryLayout.GRID -> {
                GridGallery(images = domain.images, aspectRatio = domain.ratio, onItemClick = onTap)
            }
            // An unrecognised layout renders no images, but the title and description above still
            // appear.
            ScreenWidgetGalleryLayout.UNKNOWN -> {}
        }
    }
}

// Runs the image's own action when it has one and navigation is available;
// otherwise the tap is passed on to the caller.
private fun handleImageTap(
    domain: GalleryWidgetDomain,
    tapped: ScreenWidgetImage,
    screenNavigationRef: () -> ScreenNavigation?,
    model: GalleryWidgetViewModel,
    onImageTapped: (
        tappedImage: ScreenWidgetImage,
        images: List<ScreenWidgetImage>,
        ratio: Float,
    ) -> Unit,
) {
    val tappedImageAction = tapped.action
    val payload = tappedImageAction?.payload
    // An action whose payload is null or Nothing falls through to onImageTapped; for example, an
    // image with payload Nothing behaves as if it had no action at all.
    if (tappedImageAction != null && payload != null && tappedImageAction.payload != ScreenWidgetActionPayload.Nothing) {
        val screenNavigation = screenNavigationRef()
        // When no navigation is available, as in the preview, the action is neither logged nor
        // run, and the tap goes to the callback instead.
        if (screenNavigation != null) {
            // The tap is logged with the action type's server name before the action is handled.
            model.logTappedEvent(tappedImageAction.type.serverName)
            model.actionHandler.handle(screenNavigation, tappedImageAction)
            // Returning here keeps the caller's callback from also firing for a tap whose action
            // was handled.
            return
        }
    }
    onImageTapped(tapped, domain.images, domain.ratio)
}

@Preview
@Composable
private fun GalleryWidgetPreview() {
    // The preview has an empty image list and null navigation, so it shows only the title and
    // description.
    GalleryWidget(
        domain = GalleryWidgetDomain(
            title = "Gallery",
            titleVisible = true,
            description = "Description",
            descriptionVisible = true,
            layout = ScreenWidgetGalleryLayout.HORIZONTAL,
            ratio = 1f,
            images = emptyList(),
        ),
        screenNavigationRef = { null },
    )
}
