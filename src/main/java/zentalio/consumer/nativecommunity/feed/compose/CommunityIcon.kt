/*
 * Wraps the Material Icon to load a drawable by resource id, size it as a square of the given Dp
 * and tint it.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

// A drawable icon of the community screens, tinted with a text colour
@Composable
fun CommunityIcon(@DrawableRes id: Int, tint: TextColor, size: Dp, contentDescription: String?) {
    // The tint is whatever colour appTextStyle resolves for the TextColor, so an icon matches text
    // given the same TextColor.
    Icon(
        painter = painterResource(id),
        contentDescription = contentDescription,
        tint = appTextStyle(color = tint).color,
        modifier = Modifier.size(size)
    )
}
