package zentalio.consumer.customscreen.domain

import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain
import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain
import zentalio.consumer.sdui.widget.gallery.domain.GalleryWidgetDomain
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain

/**
 * One widget of a server-driven screen, with the domain its composable draws.
 */
sealed class CustomScreenWidget {
    data class Text(val domain: TextWidgetDomain) : CustomScreenWidget()
    data class Gallery(val domain: GalleryWidgetDomain) : CustomScreenWidget()
    data class Button(val domain: ButtonWidgetDomain) : CustomScreenWidget()
    data class Video(val domain: VideoWidgetDomain) : CustomScreenWidget()
    data class Products(val domain: ProductsWidgetDomain) : CustomScreenWidget()
    data class EmbedCode(val domain: EmbedCodeWidgetDomain) : CustomScreenWidget()

    /** A widget type this app version cannot draw; it is skipped. */
    data object Unsupported : CustomScreenWidget()
}
