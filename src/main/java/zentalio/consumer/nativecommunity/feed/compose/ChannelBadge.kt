/*
 * Shows a channel name as a single-line pill. The text is cut with an ellipsis, and a grey rounded
 * background and inner padding are applied after any modifier the caller passes.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

// Small rounded label next to a member's name; fontSize defaults to 11sp
@Composable
fun ChannelBadge(
    channelName: String,
    modifier: Modifier?,
    fontSize: Int?
) {
    // A null modifier starts the chain from a plain Modifier. The background comes before the
    // padding, so the grey covers the padded area.
    Text(
        text = channelName,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = appTextStyle(AppFontWeight.Medium, (fontSize ?: 11).sp, TextColor.Charcoal400),
        modifier = (modifier ?: Modifier)
            .background(colorResource(R.color.grey_100), RoundedCornerShape(AppDimensions.cornerRadius))
            .padding(horizontal = AppDimensions.spacingSmall, vertical = AppDimensions.spacerHeight)
    )
}
