/*
 * Converts a server widget into a CustomScreenWidget by its type string, reading its settings with
 * defaults wherever they or their fields are missing. Text, gallery, video, products and embed
 * code are built inline. The button is built by a helper that derives its colors, width and
 * alignment. An unknown type becomes Unsupported, so such a widget is skipped rather than failing
 * the mapping.
 */
package zentalio.consumer.customscreen.domain

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import zentalio.consumer.common.network.sdui.ScreenWidgetAlignment
import zentalio.consumer.common.network.sdui.ScreenWidgetGalleryLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.consumer.common.network.sdui.ScreenWidgetProductsLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetResponse
import zentalio.consumer.common.network.sdui.ScreenWidgetSettingsResponse
import zentalio.consumer.common.network.sdui.ScreenWidgetTitlePosition
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetBackgroundColorUseCase
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain
import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain
import zentalio.consumer.sdui.widget.gallery.domain.GalleryWidgetDomain
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain
import zentalio.kajabiapp.R

/**
 * Turns one server widget into the domain its composable draws.
 */
class CustomScreenWidgetUseCase @Inject constructor(
    private val colorUseCase: ButtonWidgetBackgroundColorUseCase,
) {
    operator fun invoke(widget: ScreenWidgetResponse): CustomScreenWidget {
        // Settings may be null and every read goes through s?, so a widget without settings gets
        // empty strings, hidden titles and default layouts.
        val s = widget.settings
        // Types match exactly and case sensitively. Text content is flattened to trimmed plain
        // text, so "<p>Hi <b>you</b></p>" becomes "Hi you". An unnamed gallery layout becomes
        // UNKNOWN, with ratio 1 when unset, and video falls back to FULL_WIDTH. Products are
        // HORIZONTAL only for "horizontal", and their titles sit under the image unless the
        // setting is "over_image".
        return when (widget.type) {
            "text" -> CustomScreenWidget.Text(
                TextWidgetDomain(
                    title = s?.title.orEmpty(),
                    titleVisible = s?.titleVisible ?: false,
                    subTitle = s?.subTitle.orEmpty(),
                    subTitleVisible = s?.subTitleVisible ?: false,
                    content = plainText(s?.content),
                    alignment = alignment(s?.alignment),
                )
            )
            "gallery" -> CustomScreenWidget.Gallery(
                GalleryWidgetDomain(
                    title = s?.title.orEmpty(),
                    titleVisible = s?.titleVisible ?: false,
                    description = s?.description.orEmpty(),
                    descriptionVisible = s?.descriptionVisible ?: false,
                    layout = when (s?.layout) {
                        "horizontal" -> ScreenWidgetGalleryLayout.HORIZONTAL
                        "carousel" -> ScreenWidgetGalleryLayout.CAROUSEL
                        "grid" -> ScreenWidgetGalleryLayout.GRID
                        else -> ScreenWidgetGalleryLayout.UNKNOWN
                    },
                    ratio = s?.ratio ?: 1f,
                    images = widget.images.orEmpty(),
                    action = widget.action,
                )
            )
            "button" -> CustomScreenWidget.Button(button(s, widget))
            "video" -> CustomScreenWidget.Video(
                VideoWidgetDomain(
                    id = widget.id,
                    videoUrl = s?.videoUrl,
                    thumbnailUrl = s?.thumbnailUrl,
                    layout = when (s?.layout) {
                        "half_height" -> ScreenWidgetImageLayout.HALF_HEIGHT
                        "compact_width" -> ScreenWidgetImageLayout.COMPACT_WIDTH
                        else -> ScreenWidgetImageLayout.FULL_WIDTH
                    },
                )
            )
            "products" -> CustomScreenWidget.Products(
                ProductsWidgetDomain(
                    title = s?.title.orEmpty(),
                    titleVisible = s?.titleVisible ?: false,
                    layout = if (s?.layout == "horizontal") ScreenWidgetProductsLayout.HORIZONTAL else ScreenWidgetProductsLayout.CAROUSEL,
                    titlePosition = if (s?.titlePosition == "over_image") ScreenWidgetTitlePosition.OVER_IMAGE else ScreenWidgetTitlePosition.UNDER_IMAGE,
                    items = widget.products.orEmpty().map {
                        // Only a product type of exactly "community" counts as a community;
                        // anything else, null included, is a course, and this decides where a tap
                        // navigates.
                        ProductsWidgetItemDomain(
                            id = it.id,
                            title = it.title,
                            imageUrl = it.imageUrl,
                            type = if (it.productType == "community") ScreenWidgetProductType.COMMUNITY else ScreenWidgetProductType.COURSE,
                        )
                    },
                )
            )
            "embed_code" -> CustomScreenWidget.EmbedCode(EmbedCodeWidgetDomain(contentHTML = s?.contentHtml.orEmpty()))
            else -> CustomScreenWidget.Unsupported
        }
    }

    /**
     * Colors are parsed by the shared color use case, and a missing border becomes transparent.
     * Width "full" fills the row, while anything else wraps the label. Alignment "left" or "right"
     * moves the button to that side, and anything else centres it. The icon is the right arrow in
     * every case, and its visibility comes from iconVisible, false when unset.
     */
    private fun button(s: ScreenWidgetSettingsResponse?, widget: ScreenWidgetResponse): ButtonWidgetDomain {
        // This color is parsed once and used twice: to pick the label color and to tint the icon.
        // For example, opaque yellow has a luminance of about 0.93 and gets white, and 0xFF808080
        // about 0.22 and gets black. A null color gets black and no icon tint.
        val textColor = colorUseCase(s?.textColor)
        return ButtonWidgetDomain(
            title = s?.title.orEmpty(),
            backgroundColor = colorUseCase(s?.backgroundColor),
            borderColor = colorUseCase(s?.borderColor) ?: android.graphics.Color.TRANSPARENT,
            widthModifier = if (s?.width == "full") Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
            // Light label colors are drawn white, everything else black.
            textColor = if (textColor != null && ColorUtils.calculateLuminance(textColor) > 0.5) TextColor.White else TextColor.Black,
            iconVisible = s?.iconVisible ?: false,
            icon = R.drawable.ic_arrow_right,
            iconColor = textColor,
            alignment = when (s?.alignment) {
                "left" -> Alignment.CenterStart
                "right" -> Alignment.CenterEnd
                else -> Alignment.Center
            },
            action = widget.action,
        )
    }

    /**
     * Used by text widgets only. Unlike the button, where an unknown alignment means center,
     * anything other than exactly "left", "center" or "right" gives UNKNOWN here.
     */
    private fun alignment(value: String?) = when (value) {
        "left" -> ScreenWidgetAlignment.LEFT
        "center" -> ScreenWidgetAlignment.CENTER
        "right" -> ScreenWidgetAlignment.RIGHT
        else -> ScreenWidgetAlignment.UNKNOWN
    }

    /** Text widgets draw plain text, so the server's HTML markup is flattened. */
    private fun plainText(html: String?) =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
}
