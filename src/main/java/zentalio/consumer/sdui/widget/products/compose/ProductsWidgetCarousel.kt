package zentalio.consumer.sdui.widget.products.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.sdui.widget.common.CommonPagerLayout
import zentalio.consumer.sdui.widget.products.ProductsWidgetActionEvents
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain

/** One product per page. */
@Composable
fun ProductsWidgetCarousel(
    domain: ProductsWidgetDomain,
    events: ProductsWidgetActionEvents,
) = CommonPagerLayout(domain.items.size) { index ->
    ProductsWidgetItemFrame(
        domain = domain,
        index = index,
        modifier = Modifier.padding(horizontal = AppDimensions.horizontal),
        onItemClick = events.onItemClick,
    )
}
