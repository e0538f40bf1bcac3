/*
 * Draws a full-width tappable row with a tinted icon, a label that takes the remaining width, and
 * a right caret. The whole row, padding included, is the click target, and the label doubles as
 * the accessibility click label. The icon size can be changed, while the caret size and row
 * padding come from shared dimensions.
 */
package zentalio.consumer.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * JvmName fixes the JVM method name as ActionRow, and onClick defaults to a no-op, so a row
 * without a handler is still clickable but does nothing.
 */
@Composable
@JvmName("ActionRow")
fun ActionRow(
    text: String,
    @DrawableRes icon: Int,
    iconSize: Dp = AppDimensions.defaultIconSize,
    onClick: () -> Unit = {},
) {
    // The clickable sits on the outer Box, so the padding applied to the inner Row counts toward
    // the touch area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClickLabel = text) { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimensions.rowPadding),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Both images have a null contentDescription, so screen readers announce only the
            // text; this icon is tinted with the theme's event color whatever colors the drawable
            // has.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize),
                colorFilter = ColorFilter.tint(
                    color = CustomTheme.currentColors().event
                ),
            )
            // weight(1f) lets the label take the leftover width, which pushes the caret to the
            // trailing edge.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_caret_right),
                contentDescription = null,
                modifier = Modifier
                    .size(AppDimensions.caretIconSize),
            )
        }
    }
}
