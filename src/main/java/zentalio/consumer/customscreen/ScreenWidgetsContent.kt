/*
 * Lists a server-driven screen's widgets top to bottom in a lazy column with equal vertical gaps,
 * drawing each widget by its type. Host objects such as navigation, the activity, casting and
 * intents are looked up from HomeScreenArgs through ScreenProvider each time a widget needs them,
 * rather than being held.
 */
package zentalio.consumer.customscreen

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.customscreen.domain.CustomScreenWidget
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.consumer.sdui.widget.button.ButtonWidget
import zentalio.consumer.sdui.widget.embedcode.EmbedCodeWidget
import zentalio.consumer.sdui.widget.gallery.GalleryWidget
import zentalio.consumer.sdui.widget.products.ProductsWidget
import zentalio.consumer.sdui.widget.products.ProductsWidgetActionEvents
import zentalio.consumer.sdui.widget.text.TextWidget
import zentalio.consumer.sdui.widget.video.VideoWidget

/**
 * The widgets of a server-driven screen, top to bottom.
 */
@Composable
fun ScreenWidgetsContent(domain: CustomScreenDomain, args: HomeScreenArgs) {
    // Resolves navigation on each call and may give null; each caller decides what null means.
    val screenNavigationRef = { ScreenProvider(args, 1).invoke() as ScreenNavigation? }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = AppDimensions.h),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.h),
    ) {
        // Items carry no keys, so the list tracks widgets by position.
        items(domain.items) { widget ->
            when (widget) {
                is CustomScreenWidget.Text -> TextWidget(widget.domain)
                is CustomScreenWidget.Gallery -> GalleryWidget(widget.domain, screenNavigationRef) { image, _, _ ->
                    args.onImageClick(image)
                }
                is CustomScreenWidget.Button -> ButtonWidget(widget.domain) { screenNavigationRef()!! }
                is CustomScreenWidget.Video -> VideoWidget(
                    widget.domain,
                    { ScreenProvider(args, 0).invoke() as AppCompatActivity? },
                    { ScreenProvider(args, 2).invoke() as MediaFeatureCasting? },
                    { ScreenProvider(args, 3).invoke() as ScreenIntent? },
                )
                is CustomScreenWidget.Products -> ProductsWidget(
                    widget.domain,
                    ProductsWidgetActionEvents { item ->
                        screenNavigationRef()?.navigate(
                            if (item.type == ScreenWidgetProductType.COMMUNITY) ScreenNavigation.Destination.Community(isFullScreen = true)
                            else ScreenNavigation.Destination.Course(item.id)
                        )
                    },
                )
                is CustomScreenWidget.EmbedCode -> EmbedCodeWidget(widget.domain, screenNavigationRef)
                // A widget this code cannot draw adds nothing, and the other widgets still show.
                CustomScreenWidget.Unsupported -> Unit
            }
        }
    }
}
