/*
 * Defines the Material typography the theme uses and a composable that turns app enums into a
 * TextStyle, resolving the color against the current palette or a fixed resource.
 */
package zentalio.consumer.common.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import zentalio.kajabiapp.R

/**
 * Only h1 and body1 are set, so the other Material styles keep their library defaults. AppTheme
 * passes this to MaterialTheme.
 */
val typography = Typography(
    h1 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default
    )
)

/**
 * Builds a text style. Charcoal colors come from CustomTheme and follow light or dark mode. Black,
 * White, Accent, Midnight and Red300 are fixed resources. Calling this outside AppTheme throws.
 */
@Composable
fun appTextStyle(
    fontWeight: AppFontWeight = AppFontWeight.Regular,
    fontSize: TextUnit = 15.sp,
    color: TextColor = TextColor.Charcoal400,
    alpha: Float = 1f,
    decoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    fontStyle: FontStyle = FontStyle.Normal
): TextStyle {
    // The when has no else, so it must cover every TextColor value. The copy replaces the color's
    // own alpha: 0.5f gives half opacity. FontWeight throws for values outside 1 to 1000.
    return TextStyle(
        color = when (color) {
            TextColor.Black -> colorResource(R.color.black)
            TextColor.White -> colorResource(R.color.white)
            TextColor.Accent -> colorResource(R.color.wlColorAccent)
            TextColor.Midnight -> colorResource(R.color.wlColorBase)
            // For example, Charcoal100 gives charcoal_100 in light mode and grey_500 in dark mode.
            TextColor.Charcoal100 -> CustomTheme.currentColors().charcoal100orGrey500
            TextColor.Charcoal200 -> CustomTheme.currentColors().charcoal200orGrey400
            TextColor.Charcoal400 -> CustomTheme.currentColors().charcoal400orGrey200
            TextColor.Charcoal500 -> CustomTheme.currentColors().charcoal500orGrey100
            TextColor.Red300 -> colorResource(R.color.red_300)
        }.copy(alpha = alpha),
        fontSize = fontSize,
        fontWeight = FontWeight(fontWeight.value),
        fontStyle = fontStyle,
        textDecoration = decoration,
        shadow = shadow
    )
}
