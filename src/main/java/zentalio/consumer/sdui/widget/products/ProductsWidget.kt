/*
 * Shows a row of products: an optional heading, then the items in the layout the server chose. One
 * ProductsWidgetActionEvents object is handed down to every item frame. ProductsWidgetWithCallback
 * adapts a plain no-argument callback by wrapping it in events that ignore which item was tapped.
 */
package zentalio.consumer.sdui.widget.products

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.sdui.ScreenWidgetProductsLayout
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.sdui.widget.products.compose.ProductsWidgetCarousel
import zentalio.consumer.sdui.widget.products.compose.ProductsWidgetHorizontal
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain

/**
 * The widget with one action for whichever product is tapped.
 */
@Composable
fun ProductsWidgetWithCallback(
    domain: ProductsWidgetDomain,
    onClick: () -> Unit,
) = ProductsWidget(domain, ProductsWidgetActionEvents { onClick() })

/**
 * The member's products of one type, as a pager or a horizontal row.
 */
@Composable
fun ProductsWidget(
    domain: ProductsWidgetDomain,
    events: ProductsWidgetActionEvents,
) {
    Column {
        // When titleVisible is false, no heading is drawn whatever the title holds. When it is
        // true, the padded Text is drawn even if the title is empty.
        if (domain.titleVisible) {
            Text(
                text = domain.title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimensions.horizontal, vertical = AppDimensions.g),
                style = appTextStyle(fontWeight = AppFontWeight.SemiBold, fontSize = 17.sp),
            )
        }
        // CAROUSEL gives a pager with one item per page. HORIZONTAL gives a lazy row of 240 dp
        // cards. Both get the same events.
        when (domain.layout) {
            ScreenWidgetProductsLayout.CAROUSEL -> ProductsWidgetCarousel(domain, events)
            ScreenWidgetProductsLayout.HORIZONTAL -> ProductsWidgetHorizontal(domain, events)
        }
    }
}
