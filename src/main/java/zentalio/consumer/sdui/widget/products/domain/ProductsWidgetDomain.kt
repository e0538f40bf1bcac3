/*
 * Data for one products widget and its items, read by the compose layer. The layout and title
 * position pick how items are drawn, and a null item image URL makes the card show a bundled
 * placeholder.
 */
package zentalio.consumer.sdui.widget.products.domain

import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.consumer.common.network.sdui.ScreenWidgetProductsLayout
import zentalio.consumer.common.network.sdui.ScreenWidgetTitlePosition

data class ProductsWidgetDomain(
    val title: String,
    val titleVisible: Boolean,
    val layout: ScreenWidgetProductsLayout,
    val titlePosition: ScreenWidgetTitlePosition,
    val items: List<ProductsWidgetItemDomain>,
)

/**
 * The card draws only title and imageUrl; the whole item, id and type included, goes to
 * onItemClick.
 */
data class ProductsWidgetItemDomain(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val type: ScreenWidgetProductType,
)
