/*
 * Builds the app palette for light or dark mode and provides it to descendants together with a
 * Material theme. In dark mode each paired AppColors field takes its second color, and in light
 * mode its first. Screens therefore read one role name and get the right shade.
 * CustomTheme.currentColors reads the palette from LocalAppColors, and Material's background is
 * overridden with the same whiteOrBlack color.
 */
package zentalio.consumer.common.ui.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.colorResource
import zentalio.kajabiapp.R

/**
 * This is a static local, so a new palette recomposes the whole provided subtree instead of
 * tracking readers. The default throws, so any read outside AppTheme fails at once.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { error("No AppColors provided") }

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable() () -> Unit
) {
    // The palette follows only this flag. With the default false it is light, whatever the system
    // setting is.
    val appColors = if (darkTheme) {
        AppColors(
            blackOrWhite = colorResource(R.color.white),
            whiteOrBlack = colorResource(R.color.black),

            grey100orCharcoal500 = colorResource(R.color.charcoal_500),
            grey200orCharcoal400 = colorResource(R.color.charcoal_400),
            grey300orCharcoal300 = colorResource(R.color.charcoal_300),
            grey400orCharcoal200 = colorResource(R.color.charcoal_200),
            grey500orCharcoal100 = colorResource(R.color.charcoal_100),

            charcoal100orGrey500 = colorResource(R.color.grey_500),
            charcoal200orGrey400 = colorResource(R.color.grey_400),
            charcoal300orGrey300 = colorResource(R.color.grey_300),
            charcoal400orGrey200 = colorResource(R.color.grey_200),
            charcoal500orGrey100 = colorResource(R.color.grey_100),

            whiteOrGrey900 = colorResource(R.color.grey_900)
        )
    } else {
        // The grey and charcoal groups appear in a different order than in the dark branch, but
        // named arguments make the order irrelevant. whiteOrGrey900 is plain white here, so
        // surface matches background in light mode.
        AppColors(
            blackOrWhite = colorResource(R.color.black),
            whiteOrBlack = colorResource(R.color.white),

            charcoal100orGrey500 = colorResource(R.color.charcoal_100),
            charcoal200orGrey400 = colorResource(R.color.charcoal_200),
            charcoal300orGrey300 = colorResource(R.color.charcoal_300),
            charcoal400orGrey200 = colorResource(R.color.charcoal_400),
            charcoal500orGrey100 = colorResource(R.color.charcoal_500),

            grey100orCharcoal500 = colorResource(R.color.grey_100),
            grey200orCharcoal400 = colorResource(R.color.grey_200),
            grey300orCharcoal300 = colorResource(R.color.grey_300),
            grey400orCharcoal200 = colorResource(R.color.grey_400),
            grey500orCharcoal100 = colorResource(R.color.grey_500),

            whiteOrGrey900 = colorResource(R.color.white)
        )
    }

    CompositionLocalProvider(
        LocalAppColors provides appColors
    ) {
        // MaterialTheme.colors reads the enclosing Material colors, so only the background
        // changes. Shapes come from AppShapes.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = appColors.whiteOrBlack
            ),
            typography = typography,
            shapes = AppShapes,
            content = content
        )
    }
}
