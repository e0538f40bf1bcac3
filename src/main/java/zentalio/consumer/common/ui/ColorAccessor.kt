/*
 * Treats a color as light when its weighted RGB brightness exceeds half of 255, so white is light
 * and black is not.
 */
package zentalio.consumer.common.ui

import android.graphics.Color

object ColorAccessor {
    fun isLightColor(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color
                .blue(color)) / 255
        return (darkness < 0.5)
    }
}
