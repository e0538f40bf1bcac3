/*
 * Shows a focusable floating row of reaction emojis placed just above a screen point packed into a
 * Long, and reports which emoji was tapped. The position provider unpacks the point, adds a fixed
 * dp offset converted to pixels, and raises the popup by its own measured height. Tapping an emoji
 * reports it and then asks for dismissal.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.kajabiapp.R

@Composable
fun ReactionEmojiPopup(
    anchor: Long,
    onDismissRequest: () -> Unit,
    onEmojiSelected: (String) -> Unit
) {
    // Emojis appear in the iteration order of this map's values, one Text each.
    val emojis = Reactions.reactionEmojis.values
    val density = LocalDensity.current
    // Converted to pixels with the current density, this offset shifts the popup left by SIZE_LEFT
    // and up by SIZE_XSMALL from the anchor point.
    val offset = with(density) {
        IntOffset(
            x = (-AppDimensions.SIZE_LEFT).roundToPx(),
            y = (-AppDimensions.SIZE_XSMALL).roundToPx()
        )
    }

    // Keyed on anchor, so a new point builds a new provider; the anchorBounds passed in are
    // ignored and only the packed point is used.
    val positionProvider = remember(anchor) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // anchor packs x into the high 32 bits and y into the low 32 bits
                val anchorX = (anchor shr 32).toInt()
                // toInt keeps the low 32 bits. For example, anchor (100L shl 32) or 500 gives x
                // 100 and y 500. With a popup height of 40 px the result is x 100 + offset.x and y
                // 500 + offset.y - 40, so the popup's bottom edge sits at the point, nudged up by
                // the offset.
                val anchorY = anchor.toInt()
                return IntOffset(
                    x = anchorX + offset.x,
                    y = anchorY + offset.y - popupContentSize.height
                )
            }
        }
    }

    // With the default dismiss flags, back presses and taps outside call onDismissRequest.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true)
    ) {
        // Background and clip share one rounded shape so the translucent fill and the children's
        // click ripples stay inside the corners.
        Row(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.charcoal_500).copy(alpha = 0.85f),
                    shape = RoundedCornerShape(AppDimensions.SIZE_ROUNDED)
                )
                .clip(RoundedCornerShape(AppDimensions.SIZE_ROUNDED))
                .padding(
                    horizontal = AppDimensions.SIZE_MEDIUM,
                    vertical = AppDimensions.SIZE_XSMALL
                ),
            horizontalArrangement = Arrangement.spacedBy(AppDimensions.SIZE_XSMALL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            emojis.forEach { emoji ->
                Text(
                    text = emoji,
                    modifier = Modifier
                        .clickable {
                            // The selection is reported before dismissal is requested.
                            onEmojiSelected(emoji)
                            onDismissRequest()
                        }
                        .padding(4.dp),
                    style = appTextStyle(fontSize = 16.sp)
                )
            }
        }
    }
}
