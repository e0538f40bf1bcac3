/*
 * Draws a clickable summary row: reaction emojis stacked in an overlapping fan, then a spacer that
 * grows with their count, then optional text. Nothing is drawn when reactions is null, and an
 * empty list gives an empty Box and a zero-size spacer.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

@Composable
fun ReactionMetrics(
    reactions: List<String>?,
    text: String?,
    modifier: Modifier,
    onReactionMetricsClicked: () -> Unit
) {
    if (reactions == null) return
    
    Row(
        modifier = modifier.clickable {
            onReactionMetricsClicked()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            // Each emoji shifts 10dp right per index, and earlier items get a higher zIndex, so
            // the first is drawn on top. With 3 reactions the offsets are 0, 10 and 20dp and the
            // zIndex values are 3, 2 and 1.
            reactions.forEachIndexed { index, emoji ->
                Text(
                    text = emoji,
                    modifier = Modifier
                        .offset(x = (index * 10).dp, y = 2.dp)
                        .zIndex((reactions.size - index).toFloat()),
                    style = appTextStyle(
                        fontSize = 11.sp
                    )
                )
            }
        }
        // offset does not change the Box's measured size, so this spacer, 8dp per reaction (24dp
        // for 3), leaves room for the shifted emojis before the text.
        Spacer(
            modifier = Modifier.size((reactions.size * 8).dp)
        )
        if (text != null) {
            Text(
                text = text,
                style = appTextStyle(
                    fontSize = 15.sp,
                    color = TextColor.Charcoal200
                )
            )
        }
    }
}
