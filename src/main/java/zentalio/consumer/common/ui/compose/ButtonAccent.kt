/*
 * Draws a rounded row in the accent color that acts as a button. It centers an optional white icon
 * and a white semibold label. When disabled, the fill drops to 38% alpha and clicks are turned
 * off.
 */
package zentalio.consumer.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** A filled button in the accent color with white text and an optional leading icon. */
@Composable
@JvmName("ButtonAccent")
fun ButtonAccent(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    iconSize: Dp = AppDimensions.iconSize,
    color: Color = colorResource(R.color.wlColorAccent),
    fullWidth: Boolean = true,
    height: Dp = 48.dp,
    horizontalPadding: Dp = AppDimensions.horizontalPadding,
    cornerRadius: Dp = AppDimensions.cornerRadius,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here. The caller's modifier comes first, and the padding sits outside
    // the colored area. Clip comes before background so the fill is rounded. Clickable comes last
    // so its ripple stays inside the rounded shape.
    Row(
        modifier = modifier
            .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier)
            .padding(horizontal = horizontalPadding)
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (enabled) color else color.copy(alpha = 0.38f))
            .clickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its spacer are drawn only when iconRes is given, so a text-only button
        // stays centered with no leading gap.
        iconRes?.let {
            // contentDescription is null, so accessibility services announce only the label text.
            Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(iconSize), tint = Color.White)
            Spacer(Modifier.width(AppDimensions.spacingSmall))
        }
        // The label stays white even when the button is disabled; only the background dims.
        Text(text = text, style = appTextStyle(AppFontWeight.SemiBold, 16.sp, TextColor.White))
    }
}
