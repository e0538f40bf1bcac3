/*
 * Draws one row of the post options menu, with a single-line label that fills the spare width and
 * a 16 dp icon after it, inside a menu item 200 dp wide. When isDestructive is true, both the
 * label colour and the icon tint switch to red. Otherwise the label and icon use two different
 * charcoal shades.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
fun PostOptionsMenuItem(
    @DrawableRes iconRes: Int,
    text: String,
    isDestructive: Boolean = false,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier.width(200.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the icon does not use, which pushes the
            // icon to the trailing edge. The end padding keeps the text off the icon, and one line
            // with Ellipsis truncates long labels such as a long channel name.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AppDimensions.defaultSpacing),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTextStyle(
                    fontSize = 17.sp,
                    color = if (isDestructive) TextColor.Red300 else TextColor.Charcoal500,
                ),
            )
            // The icon has a null content description, so the label next to it is the item's only
            // accessible text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(
                    if (isDestructive) {
                        R.color.red_300
                    } else {
                        R.color.charcoal_400
                    },
                ),
            )
        }
    }
}
