/*
 * Carries the item-tap handler that the products layouts pass to each item frame.
 */
package zentalio.consumer.sdui.widget.products

import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain

data class ProductsWidgetActionEvents(
    val onItemClick: (ProductsWidgetItemDomain) -> Unit,
)
