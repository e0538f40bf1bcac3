/*
 * Draws the caller's content on a rounded card in the theme's surface color, which fills the width
 * left inside a padded box in the theme's background color. Both colors are read from CustomTheme
 * on each recomposition. When onClick is given, it is attached to the inner card only, so touches
 * on the outer padding do nothing.
 */
package zentalio.consumer.common.ui.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme

@Composable
fun CompactWidthLayout(
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Both colors come from the current theme, so a theme change repaints the outer box and the
    // card together.
    val backgroundColor = CustomTheme.currentColors().background
    val centerLayoutColor = CustomTheme.currentColors().surface

    Box(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .padding(AppDimensions.layoutPadding),
        contentAlignment = Alignment.Center
    ) {
        // Order matters: clip comes after background and border but before clickable, so the press
        // ripple stays inside the rounded corners. fillMaxWidth(1f) takes the width left after the
        // outer padding, and the height follows the content.
        val modifier = Modifier
            .background(centerLayoutColor, RoundedCornerShape(AppDimensions.cornerRadius))
            .border(1.dp, centerLayoutColor, RoundedCornerShape(AppDimensions.cornerRadius))
            .clip(RoundedCornerShape(AppDimensions.cornerRadius))
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .then(
                if (onClick != null) {
                    // A null onClick leaves the card with no ripple and no click action for
                    // accessibility services.
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
            )
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Content is centred both ways on the card.
            content()
        }
    }
}
