/*
 * Resolves colors from a Context: the base color as a hex string, and white and black as ints.
 */
package zentalio.consumer.common.ui

import android.content.Context
import androidx.core.content.ContextCompat
import zentalio.kajabiapp.R

class ZentalioColor(
    private val context: Context,
) {
    /**
     * Masking with 0xFFFFFF drops alpha so the string reads #RRGGBB, and any failure falls back to
     * "#FFFFFF".
     */
    val baseColorHex = try {
        String.format(
            "#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.wlColorBase)
        )
    } catch (e: Exception) {
        String.format(
            "#%06X", 0xFFFFFF and 0xFFFFFF
        )
    }

    val whiteColor: Int = ContextCompat.getColor(context, R.color.white)
    val blackColor: Int = ContextCompat.getColor(context, R.color.black)
}
