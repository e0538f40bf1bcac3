/*
 * Picks toolbar icons and tints from the site's base color. A luminance under 0.5 counts as dark
 * and gets light icons; any other value gets dark ones. Darkness is recomputed on each call from
 * ZentalioColor's hex value.
 */
package zentalio.consumer.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.kajabiapp.R

/** Toolbar icons that stay readable on the site's theme color. */
class ZentalioDrawable @Inject constructor(
    @ApplicationContext val context: Context,
) {
    val themeColor = ZentalioColor(context)
    val colorOnDark: Int get() = themeColor.whiteColor
    val colorOnLight: Int get() = themeColor.blackColor

    /**
     * Color.parseColor throws if baseColorHex is not a parsable color string.
     */
    private val isThemeDark: Boolean
        get() = ColorUtils.calculateLuminance(Color.parseColor(themeColor.baseColorHex)) < 0.5

    fun getCloseIcon(): Drawable? =
        ContextCompat.getDrawable(context, if (isThemeDark) R.mipmap.close_light else R.mipmap.close_dark)

    fun getBackArrow(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_left)?.mutate()?.apply {
            setTint(if (isThemeDark) colorOnDark else colorOnLight)
        }
}
