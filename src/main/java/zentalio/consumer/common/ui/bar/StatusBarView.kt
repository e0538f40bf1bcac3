/*
 * Contract for a view that recolors the status bar; the color may be null.
 */
package zentalio.consumer.common.ui.bar

import androidx.annotation.ColorInt

interface StatusBarView {
    fun setStatusBarColor(@ColorInt color: Int?)
}
