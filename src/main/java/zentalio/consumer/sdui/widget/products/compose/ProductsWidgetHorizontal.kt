/*
 * Lays products out in a horizontally scrolling LazyRow, which composes only the cards near the
 * viewport. The cards are spaced by the g dimension.
 */
package zentalio.consumer.sdui.widget.products.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.sdui.widget.products.ProductsWidgetActionEvents
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain

/** A scrolling row of product cards. */
@Composable
fun ProductsWidgetHorizontal(
    domain: ProductsWidgetDomain,
    events: ProductsWidgetActionEvents,
) {
    // Content padding insets the first and last cards from the screen edges while letting the row
    // scroll through that margin.
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppDimensions.horizontal),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.g),
    ) {
        // Items are counted by size and passed as an index, which the frame looks up in
        // domain.items. With no key, items are identified by position. Every card is 240 dp wide.
        items(domain.items.size) { index ->
            ProductsWidgetItemFrame(
                domain = domain,
                index = index,
                modifier = Modifier.width(240.dp),
                onItemClick = events.onItemClick,
            )
        }
    }
}
