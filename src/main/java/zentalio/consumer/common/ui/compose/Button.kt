/*
 * Describes a sheet action as a string resource, a color resource and a click handler.
 */
package zentalio.consumer.common.ui.compose

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import zentalio.kajabiapp.R

data class Button(
    @StringRes val text: Int,
    @ColorRes val textColor: Int,
    @JvmField val onClick: () -> Unit
) {
    /**
     * This secondary constructor sets textColor to charcoal_500 by default.
     */
    constructor(
        @StringRes text: Int,
        onClick: () -> Unit
    ) : this(
        text = text,
        textColor = R.color.charcoal_500,
        onClick = onClick
    )
}
