/*
 * Draws one navigation drawer entry as a full-width row: an optional icon with a gap after it,
 * then a column holding the title and optional secondary text. The item's selected flag picks the
 * row tint, and its enabled flag both gates the click and dims the text. A click passes the whole
 * item back to the caller's callback. Image and gap sizes come from NavValues, whose image size
 * the drawer header also uses.
 */
package zentalio.consumer.navdrawer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.domain.NavDrawerItemType

/**
 * A reusable Composable for a single navigation drawer item.
 *
 * @param item The domain model containing the item's data.
 * @param onItemClick The callback to be invoked when the item is clicked.
 * @param modifier Optional modifier for styling and layout.
 */
@Composable
fun NavDrawerItem(
    item: NavDrawerDomainItem,
    onItemClick: (NavDrawerDomainItem) -> Unit,
    modifier: Modifier,
) {
    val itemType = item.type
    // The enabled flag drives three things below: whether the row is clickable, the title alpha
    // and the secondary text alpha.
    val isEnabled = item.isEnabled

    val colors = CustomTheme.currentColors()
    // A selected row gets the theme's primary color at 10% alpha, and any other row uses the plain
    // theme background.
    val rowBackgroundColor =
        if (item.isSelected) {
            colors.primary.copy(alpha = 0.1f)
        } else {
            colors.background
        }

    // Click handler bound to this item, recreated only when the callback or the item changes.
    val onClick = remember(onItemClick, item) { { onItemClick(item) } }

    // Modifier order matters here. Background and clickable come before padding, so the tint and
    // the touch target cover the padded area. Because heightIn comes after padding, the 68dp
    // minimum applies to the content, so the row is at least 68dp plus twice AppDimensions.g tall.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = rowBackgroundColor,
                    shape = RectangleShape
                )
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(
                    horizontal = AppDimensions.h,
                    vertical = AppDimensions.g
                )
                .heightIn(min = 68.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, neither the icon box nor the spacer is emitted, so the text starts right
        // at the horizontal padding.
        item.icon?.let { icon ->
            Box( modifier = Modifier.size(NavValues.imageSize.dp)) {
                SourceAwareImage(
                    source = icon,
                    modifier = Modifier.fillMaxSize()
                )
            }
            Spacer(modifier = Modifier.width(NavValues.spacerSize.dp))
        }

        // A weight of 1 gives the column all the width left after the icon, so long text is cut
        // off with an ellipsis instead of overflowing.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = item.title,
                style =
                    appTextStyle(
                        fontSize = 17.sp,
                        color =
                        when {
                            // Branch order matters: a disabled ADD_NEW item hits this first branch
                            // and gets Charcoal500, so only enabled ADD_NEW items are black.
                            !isEnabled -> TextColor.Charcoal500
                            itemType == NavDrawerItemType.ADD_NEW -> TextColor.Black
                            else -> TextColor.Charcoal500
                        },
                        alpha = if (isEnabled) 1.0f else 0.38f
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Secondary text is shown only when present, at 70% alpha when the item is enabled and
            // 38% when it is disabled.
            item.secondaryText?.let { secondaryText ->
                Text(
                    text = secondaryText,
                    style =
                        appTextStyle(
                            fontSize = 17.sp,
                            color = TextColor.Charcoal200,
                            alpha = if (isEnabled) 0.7f else 0.38f
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
