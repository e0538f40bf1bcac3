/*
 * Draws a post action as one row: an emoji as text, or a drawable icon when the emoji is empty,
 * then a small gap and the label. A single combined clickable handles both the tap and an optional
 * long press. isFilled switches the label's weight and colour together.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/**
 * A post action: the emoji, or the icon when there is none, then the label. A filled button shows
 * the member's own reaction in the accent colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    emoji: String,
    label: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    onLongPress: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    isFilled: Boolean = false
) {
    // The click modifier comes before the padding, so the padded area is tappable too. When
    // onLongPress is null, no long press is handled.
    Row(
        modifier = modifier
            .combinedClickable(onClick = onClick, onLongClick = onLongPress)
            .padding(AppDimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only an empty string selects the icon. Any other string, even a blank one, is drawn as
        // emoji text.
        if (emoji.isEmpty()) {
            // The icon has no content description; the label text follows it in the same row.
            CommunityIcon(iconRes, TextColor.Charcoal400, AppDimensions.iconSize, null)
        } else {
            Text(text = emoji, style = appTextStyle(fontSize = 17.sp))
        }
        Spacer(modifier = Modifier.width(AppDimensions.spacingSmall))
        // Unfilled buttons use a regular weight and the same grey as the icon. Filled ones use
        // semibold in the accent colour, both at 15sp.
        Text(
            text = label,
            style = appTextStyle(
                if (isFilled) AppFontWeight.SemiBold else AppFontWeight.Regular,
                15.sp,
                if (isFilled) TextColor.Accent else TextColor.Charcoal400
            )
        )
    }
}
