/*
 * Derives toolbar colors from the wlColorBase resource: white text on dark backgrounds, black text
 * on light ones.
 */
package zentalio.consumer.common.ui.bar

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.kajabiapp.R

/** Toolbar colors from the site's base color: (text color, background color). */
class ToolbarColorUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getColors(): Pair<Int?, Int?> {
        val background = ContextCompat.getColor(context, R.color.wlColorBase)
        // A luminance below 0.5 counts as dark. A base color with luminance 0.2 gets white text,
        // and one with 0.8 gets black.
        val text = if (ColorUtils.calculateLuminance(background) < 0.5) R.color.white else R.color.black
        // The pair holds the text color first and the background second.
        return ContextCompat.getColor(context, text) to background
    }
}
