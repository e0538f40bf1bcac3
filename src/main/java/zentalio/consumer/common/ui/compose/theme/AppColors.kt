package zentalio.consumer.common.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Theme colors; each name gives the light mode color first and the dark mode color second.
 */
data class AppColors(
    val blackOrWhite: Color,
    val whiteOrBlack: Color,

    val grey100orCharcoal500: Color,
    val grey200orCharcoal400: Color,
    val grey300orCharcoal300: Color,
    val grey400orCharcoal200: Color,
    val grey500orCharcoal100: Color,

    val charcoal100orGrey500: Color,
    val charcoal200orGrey400: Color,
    val charcoal300orGrey300: Color,
    val charcoal400orGrey200: Color,
    val charcoal500orGrey100: Color,

    val whiteOrGrey900: Color
) {
    // Roles read by screens, each mapped onto one of the pairs above.
    val background get() = whiteOrBlack
    val surface get() = whiteOrGrey900
    val primary get() = charcoal500orGrey100
    val textPrimary get() = charcoal500orGrey100
    val inputText get() = charcoal500orGrey100
    val cursor get() = charcoal500orGrey100
    val event get() = charcoal400orGrey200
    val iconTint get() = charcoal200orGrey400
    val fieldBackground get() = grey100orCharcoal500
    val thumbnailBackground get() = grey200orCharcoal400
    val progressTrack get() = grey300orCharcoal300
}
